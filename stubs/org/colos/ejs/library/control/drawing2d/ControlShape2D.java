// Stand-in for the Easy Java Simulations library, which no registry here serves: a shape in a drawing panel.
package org.colos.ejs.library.control.drawing2d;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.ElementShape;

public class ControlShape2D extends ControlElement {
  public ControlShape2D() { super(new ElementShape()); }
}
