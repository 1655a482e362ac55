// Stand-in for the Easy Java Simulations library, which no registry here serves: a drawing panel
// with a title and plain axes marked with their ranges.
package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.awt.Graphics;

public class PlottingPanel2D extends DrawingPanel2D {
  public String title = "";

  public PlottingPanel2D() { margin = new int[] {50, 25, 15, 25}; }

  @Override protected void paintComponent(Graphics _g) {
    super.paintComponent(_g);
    int right = getWidth() - margin[2], bottom = getHeight() - margin[3];
    _g.setColor(Color.BLACK);
    _g.drawRect(margin[0], margin[1], right - margin[0], bottom - margin[1]);
    _g.drawString(title, (getWidth() - _g.getFontMetrics().stringWidth(title)) / 2, margin[1] - 8);
    _g.drawString(String.format("%.3g", minimumX), margin[0], bottom + 15);
    String maxX = String.format("%.3g", maximumX);
    _g.drawString(maxX, right - _g.getFontMetrics().stringWidth(maxX), bottom + 15);
    _g.drawString(String.format("%.3g", minimumY), 2, bottom);
    _g.drawString(String.format("%.3g", maximumY), 2, margin[1] + 10);
  }
}
