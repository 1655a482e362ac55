// Stand-in for the Easy Java Simulations library, which no registry here serves: a panel that plots elements.
package org.colos.ejs.library.control.swing;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

public class ControlPlottingPanel extends ControlElement {
  public ControlPlottingPanel() { super(new PlottingPanel2D()); }
}
