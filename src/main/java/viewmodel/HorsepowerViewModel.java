package viewmodel;

import android.app.Application;
import android.content.Context;

import model.HorsepowerInputs;
import repository.CalculatorCallback;

/**
 * Horsepower of a reciprocating pump: the swept flow Q = n·(π/4)·D²·L·N/60 of n cylinders of bore D
 * and stroke L at N strokes a minute, lifted through the head H by a liquid of specific gravity SG,
 * needs the hydraulic power 1000·SG·g·Q·H; the shaft takes that divided by the efficiency.
 */
public class HorsepowerViewModel extends CalculatorBaseViewModel {
    private static final double WATTS_PER_HP = 745.7;
    private final CalculatorCallback<HorsepowerInputs> view;
    private HorsepowerInputs inputs;

    public HorsepowerViewModel(Application application, CalculatorCallback<HorsepowerInputs> view) {
        super(application);
        this.view = view;
    }

    public void setup(Context context, HorsepowerInputs inputs, String title) {
        setup(context, title);
        this.inputs = inputs;
    }

    public void onCalculateClick() {
        if (!onCalculateClick(() -> solve(inputs), () -> view.onInputChanged(inputs))) {
            view.focusFirstInput();
        }
    }

    public void onResetClick() {
        view.onInputChanged(new HorsepowerInputs());
        view.reset();
    }

    public void calculate(HorsepowerInputs inputs) {
        this.inputs = inputs;
        showResult(() -> solve(inputs));
    }

    private static String solve(HorsepowerInputs inputs) {
        double cylinders = positive(inputs.getInput1());
        double stroke = positive(inputs.getInput2()) / 1000;
        double efficiency = positive(inputs.getInput3()) / 100;
        double specificGravity = positive(inputs.getInput4());
        double bore = positive(inputs.getInput5()) / 1000;
        double head = positive(inputs.getInput6());
        double strokesPerMinute = positive(inputs.getInput7());
        if (efficiency > 1) {
            throw new IllegalArgumentException(INVALID);
        }
        double flow = cylinders * Math.PI / 4 * bore * bore * stroke * strokesPerMinute / 60;
        double hydraulic = 1000 * specificGravity * 9.81 * flow * head;
        double shaft = hydraulic / efficiency;
        return "Flow = " + format(flow * 3600) + " m³/h\nHydraulic power = " + format(hydraulic / WATTS_PER_HP)
                + " hp\nShaft power = " + format(shaft / WATTS_PER_HP) + " hp (" + format(shaft / 1000) + " kW)";
    }
}
