// Stand-in for the Easy Java Simulations library, which no registry here serves: the view's table of
// variables, its elements, and the calls that the elements make on their targets.
package org.colos.ejs.library.control;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class EjsControl {
  private final Object defaultTarget;
  private final Map<String,Object> targets = new HashMap<>();
  private final Map<String,Object> values = new HashMap<>();
  private final Map<String,ControlElement> elements = new LinkedHashMap<>();
  private final Map<String,List<String>> listeners = new HashMap<>();
  private boolean updateSimulation = true;

  public EjsControl(Object _simulation, String _name, Frame _frame) { defaultTarget = _simulation; }

  /** Copies the model into the variables. */
  public abstract void propagateValues();

  public void addTarget(String _name, Object _target) { targets.put(_name, _target); }
  public void setUserCodebase(URL _url) {}
  public void addElementsMenuEntries() {}
  public void setUpdateSimulation(boolean _update) { updateSimulation = _update; }

  public void setValue(String _name, double _value) { values.put(_name, _value); }
  public void setValue(String _name, int _value) { values.put(_name, _value); }
  public void setValue(String _name, boolean _value) { values.put(_name, _value); }
  public double getDouble(String _name) { return ((Number) values.get(_name)).doubleValue(); }
  public int getInt(String _name) { return ((Number) values.get(_name)).intValue(); }
  boolean isVariable(String _name) { return values.containsKey(_name); }
  Object getValue(String _name) { return values.get(_name); }

  public ControlElement addElement(ControlElement _element, String _name) {
    _element.control = this;
    elements.put(_name, _element);
    return _element;
  }

  public ControlElement getElement(String _name) { return elements.get(_name); }

  public void addListener(String _variable, String _call) {
    listeners.computeIfAbsent(_variable, _key -> new ArrayList<>()).add(_call);
  }

  /** Fills the variables from the model, then every element's bound properties from them. */
  public void update() {
    propagateValues();
    for (ControlElement element : elements.values()) element.refresh();
  }

  /** Clears what the elements remember. */
  public void initialize() {
    for (ControlElement element : elements.values()) element.clear();
  }

  public void reset() { initialize(); }

  boolean isPushing() { return updateSimulation; }

  /** A control moved by the user writes its variable and runs that variable's listeners. */
  void variableChanged(String _variable, Object _value) {
    values.put(_variable, _value);
    for (String call : listeners.getOrDefault(_variable, new ArrayList<>())) invoke(call);
  }

  /** Runs a call of the form [target.]name() or name("text"). */
  Object invoke(String _call) {
    int paren = _call.indexOf('('), dot = _call.indexOf('.');
    Object target = dot >= 0 && dot < paren ? targets.get(_call.substring(0, dot)) : defaultTarget;
    String name = _call.substring(dot >= 0 && dot < paren ? dot + 1 : 0, paren);
    String argument = _call.substring(paren + 1, _call.lastIndexOf(')')).replace("\"", "");
    try {
      if (argument.isEmpty()) return target.getClass().getMethod(name).invoke(target);
      return target.getClass().getMethod(name, String.class).invoke(target, argument);
    } catch (ReflectiveOperationException _exc) {
      throw new RuntimeException(_call, _exc);
    }
  }
}
