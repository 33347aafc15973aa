package loader;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoader;

import java.io.InputStream;

/**
 * Loads a model by wrapping it in a SourceModel and asking the source loader for its stream.
 */
public class DelegatingModelLoader implements ModelLoader<Object, InputStream> {
    private final ModelLoader<SourceModel, InputStream> sourceLoader;

    // kind 1 is the stream loader of a SourceModel.
    public DelegatingModelLoader(ModelLoader<SourceModel, InputStream> sourceLoader, int kind) {
        this.sourceLoader = sourceLoader;
    }

    @Override
    public LoadData<InputStream> buildLoadData(Object model, int width, int height, Options options) {
        return sourceLoader.buildLoadData(new SourceModel(model), width, height, options);
    }

    @Override
    public boolean handles(Object model) {
        return sourceLoader.handles(new SourceModel(model));
    }
}
