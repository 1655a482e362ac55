// Stand-in for the Easy Java Simulations library, which no registry here serves: the base of a control that shows a
// number variable over minimum..maximum, with a DecimalFormat pattern.
package org.colos.ejs.library.control.swing;

import java.text.DecimalFormat;

import org.colos.ejs.library.control.ControlElement;

abstract class ControlNumber extends ControlElement {
  protected double minimum, maximum = 1, value;
  protected DecimalFormat format = new DecimalFormat("0.00");

  ControlNumber(Object _object) { super(_object); }

  /** Where value stands on a scale of 0.._steps over minimum..maximum. */
  protected int position(int _steps) { return (int) Math.round((value - minimum) / (maximum - minimum) * _steps); }

  /** Shows value, minimum, maximum and the format on the component. */
  protected abstract void show();

  @Override protected void set(String _property, Object _value) {
    if ("variable".equals(_property)) value = dbl(_value);
    else if ("minimum".equals(_property)) minimum = dbl(_value);
    else if ("maximum".equals(_property)) maximum = dbl(_value);
    else if ("format".equals(_property)) format = new DecimalFormat(str(_value));
    else { super.set(_property, _value); return; }
    show();
  }
}
