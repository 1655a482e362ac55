// Stand-in for the Easy Java Simulations library, which no registry here serves: the model's base,
// whose run controls are handed on to its simulation.
package org.colos.ejs.library;

public abstract class Model {
  Simulation simulation;

  public abstract void reset();
  public abstract void initialize();
  public abstract void step();

  public void _play() { simulation.play(); }
  public void _pause() { simulation.pause(); }
  public void _reset() { simulation.reset(); }
  public void _initialize() { simulation.initialize(); }
  public boolean _isPaused() { return simulation.isPaused(); }
  public void _onExit() { simulation.pause(); }
}
