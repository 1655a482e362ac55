package users.ntnu.fkh.fallingobjectforce_pkg;

import org.colos.ejs.library.Model;

/**
 * Model of a block that falls onto a spring. Each public field is read and written by the view
 * variable of the same name. f is the spring's force on the block, positive upward.
 */
public class fallingobjectforce extends Model {
  fallingobjectforceSimulation _simulation = null;
  fallingobjectforceView _view = null;

  public double range, xmin, xmax, ymin, ymax, t, dt, size, size2, stroke, pi;
  public int npt;
  public double x, y, vy, L0, L, y0, g, k, m, f, ts, delta, fsum, favg, dp, vscale, b;

  public static void main(String[] _args) {
    new fallingobjectforce();
  }

  public fallingobjectforce() {
    new fallingobjectforceSimulation(this,null,null);
  }

  /**
   * Puts back the declared values, then starts a drop.
   */
  public void reset() {
    range = 2;
    xmin = -range/2;
    xmax = range/2;
    ymin = 0;
    ymax = range;
    dt = 0.001;
    size = 0.2;
    size2 = size/2;
    stroke = 2;
    npt = 1000;
    L0 = 0.6;
    y0 = 1.5;
    g = 9.8;
    k = 1000;
    m = 1;
    b = 0;
    vscale = 0.05;
    initialize();
  }

  /**
   * The start of a drop: the block at rest at y0, the spring free, the impact figures cleared.
   */
  public void initialize() {
    t = 0;
    x = 0;
    y = y0;
    vy = 0;
    L = L0;
    f = 0;
    ts = 0;
    delta = 0;
    fsum = 0;
    favg = 0;
    pi = 0;
    dp = 0;
  }

  /**
   * One step of dt under the force f of the step before. The spring's free top is at ymin + L0 and
   * the block's bottom at y - size2. b is the damping as a fraction of critical, and a spring can
   * only push. A contact begins when f turns positive, and when it ends the run pauses with the
   * impact figures on show.
   */
  public void step() {
    double f0 = f;
    vy += (f0/m - g)*dt;
    y += vy*dt;
    t += dt;
    double c = ymin + L0 - (y - size2);
    if (c > 0) {
      L = L0 - c;
      f = Math.max(0, k*c - 2*b*Math.sqrt(k*m)*vy);
    }
    else {
      L = L0;
      f = 0;
    }
    if (f > 0 && f0 == 0) {
      ts = t;
      pi = m*vy;
      fsum = 0;
    }
    if (f0 > 0) {
      fsum += f0*dt;
      delta = t - ts;
      favg = fsum/delta;
    }
    if (f == 0 && f0 > 0) {
      dp = m*vy - pi;
      _pause();
    }
  }

  public double _method_for_spring_radius() { return size/4; }
  public double _method_for_base_sizeX() { return 2*size; }
  public boolean _method_for_buttoninit_enabled() { return _isPaused(); }
  public boolean _method_for_sliderm_enabled() { return _isPaused(); }
  public boolean _method_for_sliderb_enabled() { return _isPaused(); }
  public void _method_for_resetButton_action() { _reset(); }
  public void _method_for_buttoninit_action() { _initialize(); }
  public void _method_for_playPauseButton_actionOn() { _play(); }
  public void _method_for_playPauseButton_actionOff() { _pause(); }
  public void _method_for_sliderm_action() { _initialize(); }

}
