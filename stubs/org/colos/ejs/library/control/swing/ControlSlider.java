// Stand-in for the Easy Java Simulations library, which no registry here serves: a slider over a double variable; with
// closest, it snaps to its ticks, whose count includes both ends.
package org.colos.ejs.library.control.swing;

import javax.swing.BorderFactory;
import javax.swing.JSlider;

public class ControlSlider extends ControlNumber {
  private int ticks;
  private boolean closest;

  public ControlSlider() {
    super(new JSlider());
    JSlider slider = (JSlider) getObject();
    slider.setMajorTickSpacing(1);
    slider.addChangeListener(_event -> {
      if (applying) return;
      value = minimum + slider.getValue() * (maximum - minimum) / slider.getMaximum();
      label();
      changed(value);
    });
  }

  private void label() { ((JSlider) getObject()).setBorder(BorderFactory.createTitledBorder(format.format(value))); }

  @Override protected void set(String _property, Object _value) {
    if ("ticks".equals(_property)) ticks = (int) dbl(_value);
    else if ("closest".equals(_property)) closest = bool(_value);
    else { super.set(_property, _value); return; }
    show();
  }

  @Override protected void show() {
    JSlider slider = (JSlider) getObject();
    slider.setMaximum(closest && ticks > 1 ? ticks - 1 : 1000);
    slider.setPaintTicks(closest);
    slider.setValue(position(slider.getMaximum()));
    label();
  }
}
