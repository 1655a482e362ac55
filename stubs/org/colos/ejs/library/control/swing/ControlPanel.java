// Stand-in for the Easy Java Simulations library, which no registry here serves: a panel of controls.
package org.colos.ejs.library.control.swing;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.border.EtchedBorder;

import org.colos.ejs.library.control.ControlElement;

public class ControlPanel extends ControlElement {
  public ControlPanel() { super(new JPanel()); }

  @Override protected void set(String _property, Object _value) {
    if ("borderType".equals(_property)) ((JPanel) getObject()).setBorder(BorderFactory.createEtchedBorder(
      str(_value).startsWith("LOWERED") ? EtchedBorder.LOWERED : EtchedBorder.RAISED));
    else super.set(_property, _value);
  }
}
