// Stand-in for the Easy Java Simulations library, which no registry here serves: a trace that keeps
// the points (x,y) that it is handed, at most maxpoints of them.
package org.opensourcephysics.displayejs;

import java.awt.BasicStroke;
import java.awt.Graphics2D;
import java.awt.geom.Path2D;
import java.util.ArrayList;
import java.util.List;

import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.Element;

public class InteractiveTrace extends Element {
  public int maxpoints;
  public boolean norepeat, connected;
  public double stroke = 1;
  private final List<double[]> points = new ArrayList<>();

  public synchronized List<double[]> getPoints() { return new ArrayList<>(points); }
  public synchronized void clear() { points.clear(); }

  /** Adds (x,y): none equal to the last with norepeat, and the oldest dropped past maxpoints. */
  public synchronized void addPoint() {
    double[] last = points.isEmpty() ? null : points.get(points.size() - 1);
    if (norepeat && last != null && last[0] == x && last[1] == y) return;
    points.add(new double[] {x, y});
    while (maxpoints > 0 && points.size() > maxpoints) points.remove(0);
  }

  @Override public synchronized void extend(double[] _box) {
    for (double[] point : points) {
      _box[0] = Math.min(_box[0], point[0]);
      _box[1] = Math.max(_box[1], point[0]);
      _box[2] = Math.min(_box[2], point[1]);
      _box[3] = Math.max(_box[3], point[1]);
    }
  }

  @Override public synchronized void draw(Graphics2D _g, DrawingPanel2D _panel) {
    Path2D.Double path = new Path2D.Double();
    for (double[] point : points) {
      double px = _panel.xPixel(point[0]), py = _panel.yPixel(point[1]);
      if (connected && path.getCurrentPoint() != null) path.lineTo(px, py);
      else { path.moveTo(px, py); path.lineTo(px, py); }
    }
    _g.setColor(lineColor);
    _g.setStroke(new BasicStroke((float) stroke, BasicStroke.CAP_ROUND, BasicStroke.JOIN_ROUND));
    _g.draw(path);
  }
}
