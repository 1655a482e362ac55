// Stand-in for the Easy Java Simulations library, which no registry here serves: a panel that draws
// its elements inside the bounds minimumX..maximumX, minimumY..maximumY.
package org.opensourcephysics.drawing2d;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

public class DrawingPanel2D extends JPanel {
  public double minimumX = -1, maximumX = 1, minimumY = -1, maximumY = 1;
  public boolean autoscaleX, autoscaleY, square;
  protected final List<Element> elements = new ArrayList<>();
  /** The space left around the drawing, in pixels: left, top, right, bottom. */
  protected int[] margin = {0, 0, 0, 0};
  private double originX, originY, scaleX = 1, scaleY = 1;

  public void addDrawable(Element _element) { elements.add(_element); }

  public double xPixel(double _x) { return originX + (_x - minimumX) * scaleX; }
  public double yPixel(double _y) { return originY - (_y - minimumY) * scaleY; }
  public double xScale() { return scaleX; }
  public double yScale() { return scaleY; }

  @Override protected void paintComponent(Graphics _g) {
    super.paintComponent(_g);
    if (autoscaleX || autoscaleY) {
      double[] box = {Double.MAX_VALUE, -Double.MAX_VALUE, Double.MAX_VALUE, -Double.MAX_VALUE};
      for (Element element : elements) element.extend(box);
      if (autoscaleX && box[0] <= box[1]) { minimumX = box[0]; maximumX = box[1] > box[0] ? box[1] : box[0] + 1; }
      if (autoscaleY && box[2] <= box[3]) { minimumY = box[2]; maximumY = box[3] > box[2] ? box[3] : box[2] + 1; }
    }
    double width = getWidth() - margin[0] - margin[2], height = getHeight() - margin[1] - margin[3];
    scaleX = width / (maximumX - minimumX);
    scaleY = height / (maximumY - minimumY);
    if (square) scaleX = scaleY = Math.min(scaleX, scaleY);
    originX = margin[0] + (width - (maximumX - minimumX) * scaleX) / 2;
    originY = margin[1] + (height + (maximumY - minimumY) * scaleY) / 2;
    Graphics2D g = (Graphics2D) _g.create();
    g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    for (Element element : elements) element.draw(g, this);
    g.dispose();
  }
}
