// Stand-in for the Easy Java Simulations library, which no registry here serves: a drawing element,
// whose public fields are its properties.
package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.awt.Graphics2D;

public abstract class Element {
  public double x, y, sizeX, sizeY;
  public Color lineColor = Color.BLACK, fillColor = Color.BLUE;

  /** Draws the element with the panel's scales. */
  public abstract void draw(Graphics2D _g, DrawingPanel2D _panel);

  /** Widens {xmin, xmax, ymin, ymax} to what the element holds, for autoscale. */
  public void extend(double[] _box) {}
}
