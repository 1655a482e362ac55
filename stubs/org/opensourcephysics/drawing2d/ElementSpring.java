// Stand-in for the Easy Java Simulations library, which no registry here serves: a coil from (x,y)
// to (x+sizeX,y+sizeY).
package org.opensourcephysics.drawing2d;

import java.awt.Graphics2D;
import java.awt.geom.Path2D;

/**
 * Draws the spring as one sine-wave polyline of loops times pointsPerLoop segments along the size
 * vector, and draws nothing when that vector has zero length.
 */
public class ElementSpring extends Element {
  public double radius = 0.1;
  public int loops = 8, pointsPerLoop = 15;

  @Override public void draw(Graphics2D _g, DrawingPanel2D _panel) {
    double x0 = _panel.xPixel(x), y0 = _panel.yPixel(y);
    double dx = sizeX * _panel.xScale(), dy = -sizeY * _panel.yScale(), length = Math.hypot(dx, dy);
    if (length == 0) return;
    double r = radius * _panel.xScale(), px = -dy / length * r, py = dx / length * r;
    int n = loops * pointsPerLoop;
    Path2D.Double coil = new Path2D.Double();
    coil.moveTo(x0, y0);
    for (int i = 1; i <= n; i++) {
      double s = (double) i / n, wave = Math.sin(2 * Math.PI * loops * s);
      coil.lineTo(x0 + s * dx + wave * px, y0 + s * dy + wave * py);
    }
    _g.setColor(lineColor);
    _g.draw(coil);
  }
}
