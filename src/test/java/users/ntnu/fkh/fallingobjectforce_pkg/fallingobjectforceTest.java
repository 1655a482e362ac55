/*
 * Drives the model through its view's Swing controls, checking the model's fields and what the
 * controls show. Each test builds its own model, which builds its simulation and view. Clicks and
 * slider moves run through invokeAndWait. runUntil polls the running model until it passes a time
 * or has paused itself, as step does when the block leaves the spring.
 */
package users.ntnu.fkh.fallingobjectforce_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Frame;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JSlider;
import javax.swing.SwingUtilities;
import javax.swing.border.TitledBorder;

import org.junit.Test;

/**
 * Drives the program through the controls of its window, on the Swing thread, as a user would.
 */
public class fallingobjectforceTest {

  /**
   * invokeAndWait returns only after the listeners, and the model actions they start, have
   * finished on the event thread.
   */
  private static void onSwing(Runnable _run) throws Exception { SwingUtilities.invokeAndWait(_run); }

  private static void click(JButton _button) throws Exception { onSwing(_button::doClick); }

  /**
   * _tick is the slider's position, not the model value: the tests show k at 1000, 2000, 4000 and
   * 5000 for ticks 1, 3, 7 and 9, and b rising 0.1 a tick.
   */
  private static void slide(JSlider _slider, int _tick) throws Exception { onSwing(() -> _slider.setValue(_tick)); }

  private static String label(JSlider _slider) { return ((TitledBorder) _slider.getBorder()).getTitle(); }

  /**
   * An ImageIcon made from a URL takes the URL as its description, which names the image shown.
   */
  private static String image(JButton _button) { return ((ImageIcon) _button.getIcon()).getDescription(); }

  private static List<double[]> points(fallingobjectforce _model) { return _model._view.trace.getPoints(); }

  /** Runs until the model's time passes _t, or until the run pauses itself. */
  private static void runUntil(fallingobjectforce _model, double _t) throws Exception {
    // After 60 s of wall time the wait fails instead of hanging.
    long end = System.currentTimeMillis() + 60000;
    while (_model.t <= _t && !_model._isPaused()) {
      assertTrue("the run did not get there", System.currentTimeMillis() < end);
      Thread.sleep(10);
    }
    // Waits for what the event thread has queued, such as the tick that paused the run and its
    // view update.
    onSwing(() -> {});
  }

  /** Plays a whole drop: the run pauses itself when the block leaves the spring. */
  private static void drop(fallingobjectforce _model) throws Exception {
    click(_model._view.playPauseButton);
    runUntil(_model, Double.MAX_VALUE);
  }

  @Test public void startOpensTheWindowAtRest() throws Exception {
    // Frames left by earlier tests are counted before main runs.
    int frames = Frame.getFrames().length;
    fallingobjectforce.main(new String[0]);
    assertEquals(frames + 2, Frame.getFrames().length);
    fallingobjectforce model = new fallingobjectforce();
    fallingobjectforceView view = model._view;
    JFrame frame = (JFrame) view.drawingFrame;
    assertEquals("Frame", frame.getTitle());
    assertTrue(frame.isVisible());
    assertTrue(model._isPaused());
    assertEquals(1.5, view.shape.y, 0);
    assertEquals(0.6, view.base.sizeY, 0);
    assertEquals(0.6, view.spring.sizeY, 0);
    assertEquals(0, view.arrowV.sizeY, 0);
    assertTrue(points(model).size() <= 1);
    assertEquals("k=1000.0", label(view.sliderk));
    assertEquals("m=1.0", label(view.sliderm));
    assertEquals("b=0.00", label(view.sliderb));
    assertEquals("delta=0.00s", view.bardelta.getString());
    assertEquals("F_average=0. N/s^2", view.barFavg.getString());
    assertTrue(image(view.playPauseButton).endsWith("play.gif"));
  }

  @Test public void playDropsTheBlockAndTracesTheForceUntilItLeavesTheSpring() throws Exception {
    fallingobjectforce model = new fallingobjectforce();
    drop(model);
    assertTrue(model._isPaused());
    // The block's bottom falls 0.8 m, from 1.4 to the spring top at 0.6, and hits at 3.96 m/s.
    // With ω = √(k/m) = 31.6, a rest point 0.0098 m into the spring and an amplitude of 0.1256 m,
    // contact lasts (π + 2·asin(0.0098/0.1256))/ω ≈ 0.104 s.
    assertEquals(0.104, model.delta, 0.003);
    assertTrue(model.vy > 0);
    List<double[]> points = points(model);
    // The drop lasts about 0.404 + 0.104 s, some 510 steps, which is under npt=1000.
    assertTrue(points.size() > 100 && points.size() <= model.npt);
    double peak = 0;
    for (int i = 1; i < points.size(); i++) {
      assertFalse(points.get(i)[0] == points.get(i - 1)[0] && points.get(i)[1] == points.get(i - 1)[1]);
      peak = Math.max(peak, points.get(i)[1]);
    }
    // The deepest compression is about 0.0098 + 0.1256 = 0.135 m, so k·c peaks near 135 N.
    assertTrue(peak > 100);
  }

  @Test public void pauseStopsTheRunAndPlayGoesOnFromThere() throws Exception {
    fallingobjectforce model = new fallingobjectforce();
    JButton button = model._view.playPauseButton;
    click(button);
    assertTrue(image(button).endsWith("pause.gif"));
    runUntil(model, 0.05);
    click(button);
    double t = model.t;
    assertTrue(model._isPaused() && t > 0.05);
    assertTrue(image(button).endsWith("play.gif"));
    Thread.sleep(100);
    assertEquals(t, model.t, 0);
    click(button);
    runUntil(model, t + 0.05);
    assertTrue(model.t > t + 0.05);
  }

  @Test public void resetPutsBackTheDeclaredValues() throws Exception {
    fallingobjectforce model = new fallingobjectforce();
    fallingobjectforceView view = model._view;
    slide(view.sliderk, 3);
    slide(view.sliderm, 2);
    slide(view.sliderb, 1);
    click(view.playPauseButton);
    runUntil(model, 0.05);
    click(view.resetButton);
    assertTrue(model._isPaused());
    assertEquals(1000, model.k, 0);
    assertEquals(1, model.m, 0);
    assertEquals(0, model.b, 0);
    assertEquals(0, model.t, 0);
    assertEquals(1.5, model.y, 0);
    assertTrue(points(model).size() <= 1);
    assertEquals("k=1000.0", label(view.sliderk));
  }

  @Test public void initStartsANewDropThatKeepsTheSprings() throws Exception {
    fallingobjectforce model = new fallingobjectforce();
    fallingobjectforceView view = model._view;
    slide(view.sliderk, 3);
    slide(view.sliderb, 2);
    drop(model);
    click(view.buttoninit);
    assertEquals(0, model.t, 0);
    assertEquals(model.y0, model.y, 0);
    assertEquals(0, model.delta, 0);
    // initialize leaves k and b alone, so ticks 3 and 2 still hold.
    assertEquals(2000, model.k, 0);
    assertEquals(0.2, model.b, 1e-12);
    assertTrue(points(model).size() <= 1);
  }

  @Test public void aStifferSpringGivesAShorterHarderImpact() throws Exception {
    fallingobjectforce model = new fallingobjectforce();
    drop(model);
    double delta = model.delta, favg = model.favg;
    slide(model._view.sliderk, 7);
    assertEquals(4000, model.k, 0);
    click(model._view.buttoninit);
    drop(model);
    // At k=4000 ω doubles and contact shortens to about 0.051 s, while fsum stays near 2·3.96 N·s
    // plus m·g·delta. So favg = fsum/delta rises from about 86 N to about 165 N.
    assertTrue(model.delta < delta && model.favg > favg);
  }

  @Test public void anotherMassStartsTheDropOver() throws Exception {
    fallingobjectforce model = new fallingobjectforce();
    click(model._view.playPauseButton);
    runUntil(model, 0.05);
    // sliderm is enabled only while paused, and its action calls _initialize, which puts t and y
    // back.
    click(model._view.playPauseButton);
    slide(model._view.sliderm, 2);
    assertEquals(2, model.m, 0);
    assertEquals(0, model.t, 0);
    assertEquals(model.y0, model.y, 0);
  }

  @Test public void dampingLeavesLessMomentum() throws Exception {
    fallingobjectforce model = new fallingobjectforce();
    drop(model);
    double dp = model.dp;
    slide(model._view.sliderb, 5);
    click(model._view.buttoninit);
    drop(model);
    // At b=0.5 the damping term takes energy out of the bounce. With vy upward it also ends the
    // push before the spring is free, so the block leaves slower, yet its momentum still turns
    // upward.
    assertTrue(model.dp > 0 && model.dp < dp);
  }

  @Test public void theBarsShowTheImpact() throws Exception {
    fallingobjectforce model = new fallingobjectforce();
    drop(model);
    assertEquals("delta=0.10s", model._view.bardelta.getString());
    assertEquals("F_average=" + Math.round(model.favg) + ". N/s^2", model._view.barFavg.getString());
  }

  @Test public void theImpulseEqualsTheChangeOfMomentum() throws Exception {
    fallingobjectforce model = new fallingobjectforce();
    slide(model._view.sliderm, 2);
    slide(model._view.sliderb, 3);
    drop(model);
    // Each contact step adds f0·dt to fsum and (f0/m - g)·dt to vy. With delta = N·dt, m·Δvy =
    // fsum - m·g·delta for any m and b, here 2 and 0.3, and the tolerance covers only rounding in
    // t.
    assertEquals(model.dp, model.fsum - model.m*model.g*model.delta, 1e-9);
  }

  @Test public void theSlidersSnapToTheirTicks() throws Exception {
    fallingobjectforce model = new fallingobjectforce();
    fallingobjectforceView view = model._view;
    // With snapping the maximum is the tick count less one: 10 ticks for k, 9 for m and 11 for b.
    assertEquals(9, view.sliderk.getMaximum());
    assertEquals(8, view.sliderm.getMaximum());
    assertEquals(10, view.sliderb.getMaximum());
    slide(view.sliderk, 1);
    slide(view.sliderm, 1);
    slide(view.sliderb, 1);
    assertEquals(1000, model.k, 1e-9);
    assertEquals(1.5, model.m, 1e-9);
    assertEquals(0.1, model.b, 1e-9);
    assertEquals("m=1.5", label(view.sliderm));
    assertEquals("b=0.10", label(view.sliderb));
  }

  @Test public void onlyKMovesWhileRunning() throws Exception {
    fallingobjectforce model = new fallingobjectforce();
    fallingobjectforceView view = model._view;
    click(view.playPauseButton);
    // The model ties the enabled state of these three to _isPaused and sliderk to nothing, so k
    // can change mid-run.
    assertFalse(view.buttoninit.isEnabled() || view.sliderm.isEnabled() || view.sliderb.isEnabled());
    assertTrue(view.sliderk.isEnabled());
    slide(view.sliderk, 9);
    assertEquals(5000, model.k, 0);
    click(view.playPauseButton);
    assertTrue(view.buttoninit.isEnabled() && view.sliderm.isEnabled() && view.sliderb.isEnabled());
  }

}
