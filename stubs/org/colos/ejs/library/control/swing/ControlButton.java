// Stand-in for the Easy Java Simulations library, which no registry here serves: a button with an image or a text
// that runs its action.
package org.colos.ejs.library.control.swing;

import javax.swing.ImageIcon;
import javax.swing.JButton;

import org.colos.ejs.library.control.ControlElement;

public class ControlButton extends ControlElement {
  public ControlButton() {
    super(new JButton());
    ((JButton) getObject()).addActionListener(_event -> clicked());
  }

  protected void clicked() { runAction("action"); }

  protected static ImageIcon icon(Object _path) { return new ImageIcon(ControlButton.class.getResource(str(_path))); }

  @Override protected void set(String _property, Object _value) {
    if ("image".equals(_property)) ((JButton) getObject()).setIcon(icon(_value));
    else if ("text".equals(_property)) ((JButton) getObject()).setText(str(_value));
    else super.set(_property, _value);
  }
}
