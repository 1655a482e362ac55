// Stand-in for the Easy Java Simulations library, which no registry here serves: one element of a
// view, whose properties are constants, view variables, %calls% or actions.
package org.colos.ejs.library.control;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.Window;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.swing.BoxLayout;
import javax.swing.JComponent;

import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.Element;

public abstract class ControlElement {
  EjsControl control;
  private final Object object;
  private final Map<String,String> bindings = new LinkedHashMap<>();
  private final Map<String,String> actions = new HashMap<>();
  private String position;
  /** True while a property is applied, so that the component's own events are not taken as the user's. */
  protected boolean applying;

  protected ControlElement(Object _object) { object = _object; }

  /** The Swing component or drawing element. */
  public Object getObject() { return object; }

  public ControlElement setProperty(String _property, String _value) {
    bindings.remove(_property);
    if ("parent".equals(_property)) addTo(control.getElement(_value).getObject());
    else if ("position".equals(_property)) position = Character.toUpperCase(_value.charAt(0)) + _value.substring(1);
    else if (_property.startsWith("action") || "onExit".equals(_property) || "_ejs_SecondAction_".equals(_property)) actions.put(_property, _value);
    else {
      if (_value.startsWith("%") || control.isVariable(_value)) bindings.put(_property, _value);
      apply(_property, bindings.containsKey(_property) ? resolve(_value) : _value);
    }
    return this;
  }

  private void addTo(Object _parent) {
    if (_parent instanceof DrawingPanel2D) ((DrawingPanel2D) _parent).addDrawable((Element) object);
    else {
      Container parent = (Container) _parent;
      if (position == null) parent.add((Component) object);
      else parent.add((Component) object, position);
      parent.revalidate();
    }
  }

  private Object resolve(String _value) {
    if (_value.startsWith("%")) return control.invoke(_value.substring(1, _value.length() - 1));
    return control.getValue(_value);
  }

  private void apply(String _property, Object _value) {
    applying = true;
    try { set(_property, _value); }
    finally { applying = false; }
  }

  /** Reads every bound property again. */
  protected void refresh() {
    for (Map.Entry<String,String> binding : bindings.entrySet()) apply(binding.getKey(), resolve(binding.getValue()));
    if (object instanceof Component) ((Component) object).repaint();
  }

  /** Forgets what the element remembers. */
  protected void clear() {}

  /** The user moved the control to this value of its variable. */
  protected void changed(Object _value) {
    if (!control.isPushing()) return;
    String variable = bindings.get("variable");
    if (variable != null) control.variableChanged(variable, _value);
    runAction("action");
  }

  /** Runs an action, then the element's second action. */
  protected void runAction(String _property) {
    if (!actions.containsKey(_property)) return;
    control.invoke(actions.get(_property));
    if (actions.containsKey("_ejs_SecondAction_")) control.invoke(actions.get("_ejs_SecondAction_"));
  }

  /** Sets a property: the component's common ones here, else the object's public field of that name. */
  protected void set(String _property, Object _value) {
    if (object instanceof Component) {
      Component component = (Component) object;
      switch (_property) {
        case "visible": component.setVisible(bool(_value)); return;
        case "enabled": component.setEnabled(bool(_value)); return;
        case "location": int[] xy = ints(_value); component.setLocation(xy[0], xy[1]); return;
        case "size":
          int[] size = ints(_value);
          if (component instanceof Window) component.setSize(size[0], size[1]);
          else ((JComponent) component).setPreferredSize(new Dimension(size[0], size[1]));
          return;
        case "layout":
          String layout = str(_value);
          if ("HBOX".equals(layout)) ((Container) component).setLayout(new BoxLayout((Container) component, BoxLayout.X_AXIS));
          else if (layout.startsWith("GRID:")) {
            int[] grid = ints(layout.substring(5));
            ((Container) component).setLayout(new GridLayout(grid[0], grid[1], grid[2], grid[3]));
          }
          else ((Container) component).setLayout(new BorderLayout());
          return;
        default:
      }
    }
    try {
      Field field = object.getClass().getField(_property);
      Class<?> type = field.getType();
      if (type == double.class) field.set(object, dbl(_value));
      else if (type == int.class) field.set(object, (int) dbl(_value));
      else if (type == boolean.class) field.set(object, bool(_value));
      else if (type == Color.class) field.set(object, color(_value));
      else field.set(object, str(_value));
    } catch (NoSuchFieldException _exc) { // a property that the stand-in has no use for
    } catch (IllegalAccessException _exc) { throw new RuntimeException(_exc); }
  }

  protected static String str(Object _value) {
    String text = String.valueOf(_value);
    return text.startsWith("\"") && text.endsWith("\"") && text.length() > 1 ? text.substring(1, text.length() - 1) : text;
  }

  protected static double dbl(Object _value) {
    return _value instanceof Number ? ((Number) _value).doubleValue() : Double.parseDouble(str(_value));
  }

  protected static boolean bool(Object _value) {
    return _value instanceof Boolean ? (Boolean) _value : Boolean.parseBoolean(str(_value));
  }

  private static int[] ints(Object _value) {
    String[] parts = str(_value).split(",");
    int[] numbers = new int[parts.length];
    for (int i = 0; i < parts.length; i++) numbers[i] = Integer.parseInt(parts[i].trim());
    return numbers;
  }

  /** A java.awt.Color name, with or without underscores, or "r,g,b[,a]". */
  private static Color color(Object _value) {
    String text = str(_value);
    if (text.contains(",")) {
      int[] c = ints(text);
      return new Color(c[0], c[1], c[2], c.length > 3 ? c[3] : 255);
    }
    for (Field field : Color.class.getFields()) {
      if (field.getName().replace("_", "").equalsIgnoreCase(text)) {
        try { return (Color) field.get(null); } catch (IllegalAccessException _exc) { throw new RuntimeException(_exc); }
      }
    }
    throw new IllegalArgumentException("No color " + text);
  }
}
