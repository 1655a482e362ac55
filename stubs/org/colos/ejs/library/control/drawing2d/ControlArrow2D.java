// Stand-in for the Easy Java Simulations library, which no registry here serves: an arrow in a drawing panel.
package org.colos.ejs.library.control.drawing2d;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.ElementArrow;

public class ControlArrow2D extends ControlElement {
  public ControlArrow2D() { super(new ElementArrow()); }
}
