package users.ntnu.fkh.fallingobjectforce_pkg;

import java.awt.Frame;

import org.colos.ejs.library.Simulation;

/**
 * Joins the model and its view: the model is handed in first, as the view reads it while it is built.
 */
class fallingobjectforceSimulation extends Simulation {

  public fallingobjectforceSimulation(fallingobjectforce _model, String _name, Frame _frame) {
    setModel(_model);
    _model._simulation = this;
    _model._view = new fallingobjectforceView(this,_name,_frame);
    setView(_model._view);
  }

}
