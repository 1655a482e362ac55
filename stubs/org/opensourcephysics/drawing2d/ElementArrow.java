// Stand-in for the Easy Java Simulations library, which no registry here serves: an arrow from (x,y)
// to (x+sizeX*scalex, y+sizeY*scaley).
package org.opensourcephysics.drawing2d;

import java.awt.Graphics2D;
import java.awt.geom.Line2D;
import java.awt.geom.Path2D;

public class ElementArrow extends Element {
  public double scalex = 1, scaley = 1;

  @Override public void draw(Graphics2D _g, DrawingPanel2D _panel) {
    double x0 = _panel.xPixel(x), y0 = _panel.yPixel(y);
    double x1 = _panel.xPixel(x + sizeX * scalex), y1 = _panel.yPixel(y + sizeY * scaley);
    double length = Math.hypot(x1 - x0, y1 - y0);
    if (length == 0) return;
    double ux = (x1 - x0) / length * 8, uy = (y1 - y0) / length * 8;
    Path2D.Double head = new Path2D.Double();
    head.moveTo(x1, y1);
    head.lineTo(x1 - 2 * ux - uy, y1 - 2 * uy + ux);
    head.lineTo(x1 - 2 * ux + uy, y1 - 2 * uy - ux);
    head.closePath();
    _g.setColor(lineColor);
    _g.draw(new Line2D.Double(x0, y0, x1, y1));
    _g.setColor(fillColor);
    _g.fill(head);
  }
}
