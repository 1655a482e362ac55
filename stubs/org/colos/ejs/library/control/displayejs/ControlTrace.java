// Stand-in for the Easy Java Simulations library, which no registry here serves: a trace that adds the point
// (x,y) after each update of the view.
package org.colos.ejs.library.control.displayejs;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.displayejs.InteractiveTrace;

public class ControlTrace extends ControlElement {
  public ControlTrace() { super(new InteractiveTrace()); }

  @Override protected void refresh() {
    super.refresh();
    ((InteractiveTrace) getObject()).addPoint();
  }

  @Override protected void clear() { ((InteractiveTrace) getObject()).clear(); }
}
