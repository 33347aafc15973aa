package loader;

/**
 * A model handed on to the loaders of source data: it wraps the model that was asked for.
 */
public final class SourceModel {
    public final Object model;

    public SourceModel(Object model) {
        this.model = model;
    }
}
