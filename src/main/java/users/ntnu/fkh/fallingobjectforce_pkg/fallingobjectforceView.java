/*
 * Builds and runs the Swing window for a simulation in which a block at (x, y) sits over a spring
 * of length L on a base, with a velocity arrow, a plot of f against t, control buttons, sliders
 * for k, m and b, and bars for delta and favg. The view and the model share state by name: each
 * string such as "k" names both a view variable and a public field of the model. read(String)
 * copies one named view value into the model, and propagateValues() pushes every model field out
 * to the view. The constructor has to reset the model, build the element tree once on the event
 * thread, and only then register listeners. reset() later restores the fixed look of the elements.
 */
package users.ntnu.fkh.fallingobjectforce_pkg;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;

import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.displayejs.ControlTrace;
import org.colos.ejs.library.control.drawing2d.ControlArrow2D;
import org.colos.ejs.library.control.drawing2d.ControlShape2D;
import org.colos.ejs.library.control.drawing2d.ControlSpring2D;
import org.colos.ejs.library.control.swing.ControlBar;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlDrawingPanel;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlPlottingPanel;
import org.colos.ejs.library.control.swing.ControlSlider;
import org.colos.ejs.library.control.swing.ControlTwoStateButton;

/**
 * View for the simulation, built on EjsControl. Elements are added and looked up by string name,
 * and property values that are plain variable names are bound to the model fields that
 * read(String) and propagateValues() keep in step.
 */
class fallingobjectforceView extends EjsControl implements View {
  /**
   * Both references are set once in the constructor. _model is the simulation's model, cast to the
   * concrete type so that its public fields can be read and written directly.
   */
  private fallingobjectforceSimulation _simulation = null;
  private fallingobjectforce _model = null;

  /**
   * Handles to the Swing and drawing objects that createControl() builds. They stay null until
   * that method has run, and they are public so that other code can reach the live components.
   */
  public Component drawingFrame;
  public javax.swing.JPanel panel;
  public org.opensourcephysics.drawing2d.DrawingPanel2D drawingPanel;
  public org.opensourcephysics.drawing2d.ElementShape shape;
  public org.opensourcephysics.drawing2d.ElementSpring spring;
  public org.opensourcephysics.drawing2d.ElementShape base;
  public org.opensourcephysics.drawing2d.ElementArrow arrowV;
  public org.opensourcephysics.drawing2d.PlottingPanel2D plottingPanel;
  public org.opensourcephysics.displayejs.InteractiveTrace trace;
  public javax.swing.JPanel panel2;
  public javax.swing.JPanel buttonsPanel;
  public javax.swing.JButton resetButton;
  public javax.swing.JButton buttoninit;
  public javax.swing.JButton playPauseButton;
  public javax.swing.JPanel panel3;
  public javax.swing.JSlider sliderk;
  public javax.swing.JSlider sliderm;
  public javax.swing.JSlider sliderb;
  public javax.swing.JPanel panel4;
  public javax.swing.JProgressBar bardelta;
  public javax.swing.JProgressBar barFavg;

  /**
   * Construction order matters here: the model is reset, the controls are built, values are pushed
   * into them, and only then are change listeners attached. This keeps the listeners from firing
   * while the view is still half built.
   */
  public fallingobjectforceView(fallingobjectforceSimulation simulation, String _name, Frame _frame) {
    super(simulation,_name,_frame);
    _simulation = simulation;
    // Throws ClassCastException if the simulation holds a model of any other type.
    _model = (fallingobjectforce) simulation.getModel();
    // Registers the simulation and model under the names that action and property strings use,
    // such as "_model._method_for_resetButton_action()".
    addTarget("_simulation",_simulation);
    addTarget("_model",_model);
    // The model gets its initial values before the view reads them in the update() calls below.
    _model.reset();
    initialize();
    // Stops view changes from being sent back to the simulation while construction is under way.
    // It is switched back on once the controls exist.
    setUpdateSimulation(false);
    try {
      // When the jnlp.codebase property is absent or not a valid URL, the exception is swallowed
      // and no user codebase is set.
      setUserCodebase(new URL(System.getProperty("jnlp.codebase")));
    } catch (Exception _exc) {}
    // This first update runs before any control element exists.
    update();
    // Swing components must be created on the event dispatch thread. invokeAndWait blocks until
    // createControl() has finished, so the handle fields are assigned before the next line. If it
    // fails, the stack trace is printed and construction goes on anyway.
    if (SwingUtilities.isEventDispatchThread()) createControl();
    else {
      try {
        SwingUtilities.invokeAndWait(new Runnable() { public void run() { createControl(); } });
      } catch (InvocationTargetException _exc) { _exc.printStackTrace(); } 
      catch (InterruptedException _exc) { _exc.printStackTrace(); }
    }
    addElementsMenuEntries();
    // The second update pushes the model's current values into the controls that now exist.
    update();
    setUpdateSimulation(true);
    // Each listener ties a variable name to an apply action for that same name. These are the same
    // names that read(String) handles, and they are added only after updating is switched back on.
    addListener("range","apply(\"range\")");
    addListener("xmin","apply(\"xmin\")");
    addListener("xmax","apply(\"xmax\")");
    addListener("ymin","apply(\"ymin\")");
    addListener("ymax","apply(\"ymax\")");
    addListener("t","apply(\"t\")");
    addListener("dt","apply(\"dt\")");
    addListener("size","apply(\"size\")");
    addListener("size2","apply(\"size2\")");
    addListener("stroke","apply(\"stroke\")");
    addListener("pi","apply(\"pi\")");
    addListener("npt","apply(\"npt\")");
    addListener("x","apply(\"x\")");
    addListener("y","apply(\"y\")");
    addListener("vy","apply(\"vy\")");
    addListener("L0","apply(\"L0\")");
    addListener("L","apply(\"L\")");
    addListener("y0","apply(\"y0\")");
    addListener("g","apply(\"g\")");
    addListener("k","apply(\"k\")");
    addListener("m","apply(\"m\")");
    addListener("f","apply(\"f\")");
    addListener("ts","apply(\"ts\")");
    addListener("delta","apply(\"delta\")");
    addListener("fsum","apply(\"fsum\")");
    addListener("favg","apply(\"favg\")");
    addListener("dp","apply(\"dp\")");
    addListener("vscale","apply(\"vscale\")");
    addListener("b","apply(\"b\")");
  }

  /**
   * Does nothing; view values reach the model one name at a time through read(String).
   */
  public void read() {}

  /**
   * Copies the single named view variable into the matching model field. The names are all
   * distinct, so at most one branch runs, and an unknown name or null changes nothing. For
   * example, a call with "m" sets _model.m from the view's double value "m", which is the variable
   * that sliderm is bound to.
   */
  public void read(String _name) {
    if("range".equals(_name)) _model.range = getDouble("range");
    if("xmin".equals(_name)) _model.xmin = getDouble("xmin");
    if("xmax".equals(_name)) _model.xmax = getDouble("xmax");
    if("ymin".equals(_name)) _model.ymin = getDouble("ymin");
    if("ymax".equals(_name)) _model.ymax = getDouble("ymax");
    if("t".equals(_name)) _model.t = getDouble("t");
    if("dt".equals(_name)) _model.dt = getDouble("dt");
    if("size".equals(_name)) _model.size = getDouble("size");
    if("size2".equals(_name)) _model.size2 = getDouble("size2");
    if("stroke".equals(_name)) _model.stroke = getDouble("stroke");
    if("pi".equals(_name)) _model.pi = getDouble("pi");
    // npt is read as an int because it sets the trace's maxpoints.
    if("npt".equals(_name)) _model.npt = getInt("npt");
    if("x".equals(_name)) _model.x = getDouble("x");
    if("y".equals(_name)) _model.y = getDouble("y");
    if("vy".equals(_name)) _model.vy = getDouble("vy");
    if("L0".equals(_name)) _model.L0 = getDouble("L0");
    if("L".equals(_name)) _model.L = getDouble("L");
    if("y0".equals(_name)) _model.y0 = getDouble("y0");
    if("g".equals(_name)) _model.g = getDouble("g");
    if("k".equals(_name)) _model.k = getDouble("k");
    if("m".equals(_name)) _model.m = getDouble("m");
    if("f".equals(_name)) _model.f = getDouble("f");
    if("ts".equals(_name)) _model.ts = getDouble("ts");
    if("delta".equals(_name)) _model.delta = getDouble("delta");
    if("fsum".equals(_name)) _model.fsum = getDouble("fsum");
    if("favg".equals(_name)) _model.favg = getDouble("favg");
    if("dp".equals(_name)) _model.dp = getDouble("dp");
    if("vscale".equals(_name)) _model.vscale = getDouble("vscale");
    if("b".equals(_name)) _model.b = getDouble("b");
  }

  /**
   * Pushes every model field, plus the simulation's playing and paused flags, into the view's
   * variables of the same names. _isPlaying and _isPaused are only ever written here, since
   * read(String) has no case for them, so the view cannot change them through it.
   */
  public void propagateValues() {
    setValue("_isPlaying", _simulation.isPlaying());
    setValue("_isPaused", _simulation.isPaused());
    setValue("range", _model.range);
    setValue("xmin", _model.xmin);
    setValue("xmax", _model.xmax);
    setValue("ymin", _model.ymin);
    setValue("ymax", _model.ymax);
    setValue("t", _model.t);
    setValue("dt", _model.dt);
    setValue("size", _model.size);
    setValue("size2", _model.size2);
    setValue("stroke", _model.stroke);
    setValue("pi", _model.pi);
    setValue("npt", _model.npt);
    setValue("x", _model.x);
    setValue("y", _model.y);
    setValue("vy", _model.vy);
    setValue("L0", _model.L0);
    setValue("L", _model.L);
    setValue("y0", _model.y0);
    setValue("g", _model.g);
    setValue("k", _model.k);
    setValue("m", _model.m);
    setValue("f", _model.f);
    setValue("ts", _model.ts);
    setValue("delta", _model.delta);
    setValue("fsum", _model.fsum);
    setValue("favg", _model.favg);
    setValue("dp", _model.dp);
    setValue("vscale", _model.vscale);
    setValue("b", _model.b);
  }

  /**
   * Builds every element in one pass. Each element names its parent by string, so a parent must be
   * added before its children, and this order keeps that rule. The tree runs drawingFrame, then
   * panel (drawing and plotting panels), then panel2 (buttonsPanel to the east, panel3 in the
   * centre with the sliders and panel4's bars). A plain name such as "x" binds a property to that
   * variable, a %...% value binds it to a model method's result, and quoted text passes through
   * translateString with the shown default. Each element also gets updateAfterModelAction() as its
   * second action. Within this method the drawing panel uses the fixed, square range xmin..xmax by
   * ymin..ymax. The spring is drawn from (x, ymin) with height L and 10 loops of 25 points, which
   * is 250 points in all. The arrow draws vy scaled by vscale. The trace keeps at most npt points
   * of (t, f). A hidden 100x100 frame named _TOP_SECRET_ is also added and is never made visible
   * here.
   */
  private void createControl() {
    // ---------- _TOP_SECRET_ ----------
    addElement(new ControlFrame(),"_TOP_SECRET_")
      .setProperty("waitForReset","true")
      .setProperty("visible","false")
      .setProperty("background","green")
      .setProperty("size","100,100");
    // ---------- drawingFrame ----------
    drawingFrame = (Component) addElement(new ControlFrame(),"drawingFrame")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("exit","true")
      .setProperty("onExit","_model._onExit()")
      .setProperty("waitForReset","true")
      .setProperty("title",_simulation.translateString("View.drawingFrame.title","\"Frame\""))
      .setProperty("layout","border")
      .setProperty("visible","true")
      .setProperty("location","0,0")
      .setProperty("size",_simulation.translateString("View.drawingFrame.size","\"732,473\""))
      .getObject();
    // ---------- panel ----------
    panel = (javax.swing.JPanel) addElement(new ControlPanel(),"panel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","center")
      .setProperty("parent","drawingFrame")
      .setProperty("layout","HBOX")
      .getObject();
    // ---------- drawingPanel ----------
    drawingPanel = (org.opensourcephysics.drawing2d.DrawingPanel2D) addElement(new ControlDrawingPanel(),"drawingPanel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","center")
      .setProperty("parent","panel")
      .setProperty("autoscaleX","false")
      .setProperty("autoscaleY","false")
      .setProperty("minimumX","xmin")
      .setProperty("maximumX","xmax")
      .setProperty("minimumY","ymin")
      .setProperty("maximumY","ymax")
      .setProperty("square","true")
      .setProperty("size",_simulation.translateString("View.drawingPanel.size","\"50,0\""))
      .getObject();
    // ---------- shape ----------
    shape = (org.opensourcephysics.drawing2d.ElementShape) addElement(new ControlShape2D(),"shape")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","drawingPanel")
      .setProperty("x","x")
      .setProperty("y","y")
      .setProperty("sizeX","size")
      .setProperty("sizeY","size")
      .setProperty("fillColor","LIGHTGRAY")
      .getObject();
    // ---------- spring ----------
    spring = (org.opensourcephysics.drawing2d.ElementSpring) addElement(new ControlSpring2D(),"spring")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","drawingPanel")
      .setProperty("x","x")
      .setProperty("y","ymin")
      .setProperty("sizeX","0")
      .setProperty("sizeY","L")
      .setProperty("radius","%_model._method_for_spring_radius()%")
      .setProperty("loops","10")
      .setProperty("pointsPerLoop","25")
      .getObject();
    // ---------- base ----------
    base = (org.opensourcephysics.drawing2d.ElementShape) addElement(new ControlShape2D(),"base")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","drawingPanel")
      .setProperty("x","0")
      .setProperty("y","ymin")
      .setProperty("sizeX","%_model._method_for_base_sizeX()%")
      .setProperty("sizeY","L0")
      .setProperty("style","RECTANGLE")
      .setProperty("elementposition","SOUTH")
      .setProperty("fillColor","192,192,192,128")
      .getObject();
    // ---------- arrowV ----------
    arrowV = (org.opensourcephysics.drawing2d.ElementArrow) addElement(new ControlArrow2D(),"arrowV")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","drawingPanel")
      .setProperty("x","x")
      .setProperty("y","y")
      .setProperty("sizeX","0")
      .setProperty("sizeY","vy")
      .setProperty("scalex","vscale")
      .setProperty("scaley","vscale")
      .setProperty("lineColor","RED")
      .setProperty("fillColor","RED")
      .getObject();
    // ---------- plottingPanel ----------
    plottingPanel = (org.opensourcephysics.drawing2d.PlottingPanel2D) addElement(new ControlPlottingPanel(),"plottingPanel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","panel")
      .setProperty("autoscaleX","true")
      .setProperty("autoscaleY","true")
      .setProperty("title",_simulation.translateString("View.plottingPanel.title","\"Impact Force F(t)\""))
      .getObject();
    // ---------- trace ----------
    trace = (org.opensourcephysics.displayejs.InteractiveTrace) addElement(new ControlTrace(),"trace")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","plottingPanel")
      .setProperty("x","t")
      .setProperty("y","f")
      .setProperty("maxpoints","npt")
      .setProperty("norepeat","true")
      .setProperty("connected","true")
      .setProperty("stroke","stroke")
      .getObject();
    // ---------- panel2 ----------
    panel2 = (javax.swing.JPanel) addElement(new ControlPanel(),"panel2")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","south")
      .setProperty("parent","drawingFrame")
      .setProperty("layout","border")
      .getObject();
    // ---------- buttonsPanel ----------
    buttonsPanel = (javax.swing.JPanel) addElement(new ControlPanel(),"buttonsPanel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","east")
      .setProperty("parent","panel2")
      .setProperty("layout","GRID:0,1,0,0")
      .setProperty("borderType","LOWERED_ETCHED")
      .getObject();
    // ---------- resetButton ----------
    resetButton = (javax.swing.JButton) addElement(new ControlButton(),"resetButton")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","buttonsPanel")
      .setProperty("image",_simulation.translateString("View.resetButton.image","/org/opensourcephysics/resources/controls/images/reset.gif"))
      .setProperty("action","_model._method_for_resetButton_action()")
      .getObject();
    // ---------- buttoninit ----------
    buttoninit = (javax.swing.JButton) addElement(new ControlButton(),"buttoninit")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","buttonsPanel")
      .setProperty("text",_simulation.translateString("View.buttoninit.text","\"init\""))
      .setProperty("enabled","%_model._method_for_buttoninit_enabled()%")
      .setProperty("action","_model._method_for_buttoninit_action()")
      .getObject();
    // ---------- playPauseButton ----------
    playPauseButton = (javax.swing.JButton) addElement(new ControlTwoStateButton(),"playPauseButton")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","buttonsPanel")
      .setProperty("variable","_isPaused")
      .setProperty("imageOn",_simulation.translateString("View.playPauseButton.imageOn","/org/opensourcephysics/resources/controls/images/play.gif"))
      .setProperty("actionOn","_model._method_for_playPauseButton_actionOn()")
      .setProperty("imageOff",_simulation.translateString("View.playPauseButton.imageOff","/org/opensourcephysics/resources/controls/images/pause.gif"))
      .setProperty("actionOff","_model._method_for_playPauseButton_actionOff()")
      .getObject();
    // ---------- panel3 ----------
    panel3 = (javax.swing.JPanel) addElement(new ControlPanel(),"panel3")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","center")
      .setProperty("parent","panel2")
      .setProperty("layout","HBOX")
      .getObject();
    // ---------- sliderk ----------
    sliderk = (javax.swing.JSlider) addElement(new ControlSlider(),"sliderk")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","panel3")
      .setProperty("variable","k")
      .setProperty("minimum","500.0")
      .setProperty("maximum","5000.0")
      .setProperty("format",_simulation.translateString("View.sliderk.format","\"k=0.0\""))
      .setProperty("ticks","10")
      .setProperty("closest","true")
      .getObject();
    // ---------- sliderm ----------
    sliderm = (javax.swing.JSlider) addElement(new ControlSlider(),"sliderm")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","panel3")
      .setProperty("variable","m")
      .setProperty("minimum","1.0")
      .setProperty("maximum","5.0")
      .setProperty("format",_simulation.translateString("View.sliderm.format","\"m=0.0\""))
      .setProperty("ticks","9")
      .setProperty("closest","true")
      .setProperty("enabled","%_model._method_for_sliderm_enabled()%")
      .setProperty("action","_model._method_for_sliderm_action()")
      .getObject();
    // ---------- sliderb ----------
    sliderb = (javax.swing.JSlider) addElement(new ControlSlider(),"sliderb")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","panel3")
      .setProperty("variable","b")
      .setProperty("minimum","0.0")
      .setProperty("maximum","1.0")
      .setProperty("format",_simulation.translateString("View.sliderb.format","\"b=0.00\""))
      .setProperty("ticks","11")
      .setProperty("closest","true")
      .setProperty("enabled","%_model._method_for_sliderb_enabled()%")
      .getObject();
    // ---------- panel4 ----------
    panel4 = (javax.swing.JPanel) addElement(new ControlPanel(),"panel4")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","panel3")
      .setProperty("layout","GRID:0,1,0,0")
      .getObject();
    // ---------- bardelta ----------
    bardelta = (javax.swing.JProgressBar) addElement(new ControlBar(),"bardelta")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","panel4")
      .setProperty("variable","delta")
      .setProperty("minimum","0.0")
      .setProperty("maximum","1.0")
      .setProperty("format",_simulation.translateString("View.bardelta.format","\"delta=0.00s\""))
      .getObject();
    // ---------- barFavg ----------
    barFavg = (javax.swing.JProgressBar) addElement(new ControlBar(),"barFavg")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","panel4")
      .setProperty("variable","favg")
      .setProperty("minimum","0.0")
      .setProperty("maximum","1.0")
      .setProperty("format",_simulation.translateString("View.barFavg.format","\"F_average=0. N/s^2\""))
      .getObject();
  }

  /**
   * Restores only the fixed properties set in createControl(). Bound variables, %...% expressions,
   * actions and enabled flags are not touched, because they follow the model through update().
   * Keep these values in step with createControl(), or a reset will give a different look from a
   * fresh start.
   */
  public void reset() {
    // The title is translated again, with "Frame" as the fallback, and the window is made visible
    // once more.
    getElement("drawingFrame")
      .setProperty("title",_simulation.translateString("View.drawingFrame.title","\"Frame\""))
      .setProperty("visible","true");
    // Looking up panel sets nothing. The same is true for panel2, panel3 and panel4 below, so
    // their layout and position stay as they were built.
    getElement("panel");
    // Turns autoscale off again so that the bound xmin..xmax and ymin..ymax limits stay in force,
    // and keeps the panel square with its translated "50,0" size.
    getElement("drawingPanel")
      .setProperty("autoscaleX","false")
      .setProperty("autoscaleY","false")
      .setProperty("square","true")
      .setProperty("size",_simulation.translateString("View.drawingPanel.size","\"50,0\""));
    getElement("shape")
      .setProperty("fillColor","LIGHTGRAY");
    // A sizeX of 0 keeps the spring vertical, and the loop and point counts give the same
    // 250-point coil as at creation.
    getElement("spring")
      .setProperty("sizeX","0")
      .setProperty("loops","10")
      .setProperty("pointsPerLoop","25");
    // Puts the base back at x = 0 as a south-anchored, half-transparent grey rectangle, whose
    // height is still bound to L0.
    getElement("base")
      .setProperty("x","0")
      .setProperty("style","RECTANGLE")
      .setProperty("elementposition","SOUTH")
      .setProperty("fillColor","192,192,192,128");
    // A sizeX of 0 means the arrow shows only the vertical velocity vy.
    getElement("arrowV")
      .setProperty("sizeX","0")
      .setProperty("lineColor","RED")
      .setProperty("fillColor","RED");
    // The force plot keeps autoscaling on both axes, so the range of f(t) follows the data.
    getElement("plottingPanel")
      .setProperty("autoscaleX","true")
      .setProperty("autoscaleY","true")
      .setProperty("title",_simulation.translateString("View.plottingPanel.title","\"Impact Force F(t)\""));
    // norepeat and connected are restored. The trace's x, y, maxpoints and stroke stay bound to t,
    // f, npt and stroke.
    getElement("trace")
      .setProperty("norepeat","true")
      .setProperty("connected","true");
    getElement("panel2");
    // Only the border is reset, and the one-column grid layout is left as built.
    getElement("buttonsPanel")
      .setProperty("borderType","LOWERED_ETCHED");
    // The image path is passed through translateString, so a translation can swap the icon.
    getElement("resetButton")
      .setProperty("image",_simulation.translateString("View.resetButton.image","/org/opensourcephysics/resources/controls/images/reset.gif"));
    getElement("buttoninit")
      .setProperty("text",_simulation.translateString("View.buttoninit.text","\"init\""));
    // The two-state button shows imageOn or imageOff according to the bound _isPaused value, and
    // both images are restored here.
    getElement("playPauseButton")
      .setProperty("imageOn",_simulation.translateString("View.playPauseButton.imageOn","/org/opensourcephysics/resources/controls/images/play.gif"))
      .setProperty("imageOff",_simulation.translateString("View.playPauseButton.imageOff","/org/opensourcephysics/resources/controls/images/pause.gif"));
    getElement("panel3");
    // k is limited to 500..5000 with 10 ticks and snapping to the closest tick. The slider stays
    // bound to the model field k.
    getElement("sliderk")
      .setProperty("minimum","500.0")
      .setProperty("maximum","5000.0")
      .setProperty("format",_simulation.translateString("View.sliderk.format","\"k=0.0\""))
      .setProperty("ticks","10")
      .setProperty("closest","true");
    // m is limited to 1..5 with 9 ticks. Its enabled expression and its action are not reset here.
    getElement("sliderm")
      .setProperty("minimum","1.0")
      .setProperty("maximum","5.0")
      .setProperty("format",_simulation.translateString("View.sliderm.format","\"m=0.0\""))
      .setProperty("ticks","9")
      .setProperty("closest","true");
    // b is limited to 0..1 with 11 ticks, and its format shows two decimals.
    getElement("sliderb")
      .setProperty("minimum","0.0")
      .setProperty("maximum","1.0")
      .setProperty("format",_simulation.translateString("View.sliderb.format","\"b=0.00\""))
      .setProperty("ticks","11")
      .setProperty("closest","true");
    getElement("panel4");
    // Both bars use a fixed 0..1 range, and their formats come through translateString.
    getElement("bardelta")
      .setProperty("minimum","0.0")
      .setProperty("maximum","1.0")
      .setProperty("format",_simulation.translateString("View.bardelta.format","\"delta=0.00s\""));
    getElement("barFavg")
      .setProperty("minimum","0.0")
      .setProperty("maximum","1.0")
      .setProperty("format",_simulation.translateString("View.barFavg.format","\"F_average=0. N/s^2\""));
    // The superclass reset runs last, after every fixed property above has been restored.
    super.reset();
  }

}
