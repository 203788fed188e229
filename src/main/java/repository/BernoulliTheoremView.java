package repository;

/** A calculator screen that shows the inputs its view model hands it and passes them back. */
public interface BernoulliTheoremView<T> {
    void onInputsChanged(T inputs);

    void reset();
}
