// Stand-in for the Easy Java Simulations library, which no registry here serves: a window; with exit true, closing it
// runs onExit and then ends the program.
package org.colos.ejs.library.control.swing;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;

import org.colos.ejs.library.control.ControlElement;

public class ControlFrame extends ControlElement {
  private boolean exit;

  public ControlFrame() {
    super(new JFrame());
    ((JFrame) getObject()).addWindowListener(new WindowAdapter() {
      @Override public void windowClosing(WindowEvent _event) {
        if (!exit) return;
        runAction("onExit");
        System.exit(0);
      }
    });
  }

  @Override protected void set(String _property, Object _value) {
    if ("title".equals(_property)) ((JFrame) getObject()).setTitle(str(_value));
    else if ("exit".equals(_property)) exit = bool(_value);
    else super.set(_property, _value);
  }
}
