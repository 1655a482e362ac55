// Stand-in for the Easy Java Simulations library, which no registry here serves: what a Simulation
// calls on its view.
package org.colos.ejs.library;

public interface View {
  void update();
  void initialize();
  void reset();
  void read(String _name);
}
