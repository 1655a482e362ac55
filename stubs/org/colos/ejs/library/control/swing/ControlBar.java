// Stand-in for the Easy Java Simulations library, which no registry here serves: a progress bar that shows its variable.
package org.colos.ejs.library.control.swing;

import java.awt.Dimension;

import javax.swing.JProgressBar;

public class ControlBar extends ControlNumber {
  public ControlBar() {
    super(new JProgressBar(0, 1000));
    ((JProgressBar) getObject()).setStringPainted(true);
  }

  @Override protected void show() {
    JProgressBar bar = (JProgressBar) getObject();
    bar.setValue(position(bar.getMaximum()));
    bar.setString(format.format(value));
    Dimension size = bar.getPreferredSize();
    if (size.equals(bar.getMinimumSize())) return;
    bar.setMinimumSize(size);
    bar.revalidate();
  }
}
