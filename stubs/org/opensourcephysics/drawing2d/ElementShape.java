// Stand-in for the Easy Java Simulations library, which no registry here serves: an ellipse or a
// rectangle of sizeX by sizeY, centred on (x,y) or, with elementposition SOUTH, standing on it.
package org.opensourcephysics.drawing2d;

import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Rectangle2D;

public class ElementShape extends Element {
  public String style = "ELLIPSE", elementposition = "CENTERED";

  @Override public void draw(Graphics2D _g, DrawingPanel2D _panel) {
    double width = Math.abs(sizeX * _panel.xScale()), height = Math.abs(sizeY * _panel.yScale());
    double left = _panel.xPixel(x) - width / 2;
    double top = _panel.yPixel(y) - ("SOUTH".equals(elementposition) ? height : height / 2);
    Shape shape = "RECTANGLE".equals(style) ? new Rectangle2D.Double(left, top, width, height)
      : new Ellipse2D.Double(left, top, width, height);
    _g.setColor(fillColor);
    _g.fill(shape);
    _g.setColor(lineColor);
    _g.draw(shape);
  }
}
