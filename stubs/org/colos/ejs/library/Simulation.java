// Stand-in for the Easy Java Simulations library, which no registry here serves: runs a model on a
// Swing timer, one step a tick, and keeps its view up to date.
package org.colos.ejs.library;

import javax.swing.Timer;

public class Simulation {
  private Model model;
  private View view;
  private final Timer timer = new Timer(1, e -> { model.step(); view.update(); });

  public void setModel(Model _model) { model = _model; model.simulation = this; }
  public Model getModel() { return model; }
  public void setView(View _view) { view = _view; }

  /** No translation ships, so every key gives its default. */
  public String translateString(String _key, String _default) { return _default; }

  public boolean isPlaying() { return timer.isRunning(); }
  public boolean isPaused() { return !timer.isRunning(); }
  public void play() { timer.start(); }
  public void pause() { timer.stop(); }

  public void reset() {
    pause();
    model.reset();
    view.reset();
    view.update();
  }

  public void initialize() {
    model.initialize();
    view.initialize();
    view.update();
  }

  public void updateAfterModelAction() { view.update(); }

  /** Reads one view variable into the model. */
  public void apply(String _name) { view.read(_name); }
}
