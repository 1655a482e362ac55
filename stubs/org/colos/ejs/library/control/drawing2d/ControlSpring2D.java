// Stand-in for the Easy Java Simulations library, which no registry here serves: a spring in a drawing panel.
package org.colos.ejs.library.control.drawing2d;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.ElementSpring;

public class ControlSpring2D extends ControlElement {
  public ControlSpring2D() { super(new ElementSpring()); }
}
