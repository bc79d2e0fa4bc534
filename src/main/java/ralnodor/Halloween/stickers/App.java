/*
 * Sets up Fresco for the whole process in onCreate, before any screen uses it. The pipeline uses
 * buffer memory chunks and the Java transcoder.
 */
package ralnodor.Halloween.stickers;

import android.app.Application;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.core.ImageTranscoderType;
import com.facebook.imagepipeline.core.MemoryChunkType;

/**
 * Initializes Fresco once, before any SimpleDraweeView inflates. Images are decoded in Java, so
 * no native library is needed.
 */
public class App extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        ImagePipelineConfig.Builder config = ImagePipelineConfig.newBuilder(this)
                .setMemoryChunkType(MemoryChunkType.BUFFER_MEMORY)
                .setImageTranscoderType(ImageTranscoderType.JAVA_TRANSCODER);
        // Together with the false passed to initialize, this keeps Fresco on its Java paths
        // instead of loading native code.
        config.experiment().setNativeCodeDisabled(true);
        Fresco.initialize(this, config.build(), null, false);
    }
}
