// Stand-in for the Easy Java Simulations library, which no registry here serves: a button whose boolean variable
// chooses imageOn and actionOn when true, imageOff and actionOff when false.
package org.colos.ejs.library.control.swing;

import javax.swing.JButton;

public class ControlTwoStateButton extends ControlButton {
  private boolean state;
  private Object imageOn, imageOff;

  @Override protected void clicked() { runAction(state ? "actionOn" : "actionOff"); }

  @Override protected void set(String _property, Object _value) {
    if ("variable".equals(_property)) state = bool(_value);
    else if ("imageOn".equals(_property)) imageOn = _value;
    else if ("imageOff".equals(_property)) imageOff = _value;
    else { super.set(_property, _value); return; }
    Object image = state ? imageOn : imageOff;
    if (image != null) ((JButton) getObject()).setIcon(icon(image));
  }
}
