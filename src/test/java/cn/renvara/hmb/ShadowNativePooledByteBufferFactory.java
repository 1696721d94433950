package cn.renvara.hmb;

import com.facebook.imagepipeline.memory.NativePooledByteBuffer;
import com.facebook.imagepipeline.memory.NativePooledByteBufferFactory;
import com.facebook.imagepipeline.memory.NativePooledByteBufferOutputStream;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.IOException;
import java.io.InputStream;

/**
 * Fresco keeps encoded images in native memory, whose library exists for Android devices only. On the JVM its loading
 * throws an Error inside Fresco's worker threads, which leaves every image request pending for ever. This shadow makes
 * the allocation fail with an IOException instead, which Fresco reports through its own failure callbacks.
 */
@Implements(NativePooledByteBufferFactory.class)
public class ShadowNativePooledByteBufferFactory {

    private static IOException unavailable() {
        return new IOException("native image memory is not available on the JVM");
    }

    @Implementation
    protected NativePooledByteBufferOutputStream newOutputStream() throws IOException {
        throw unavailable();
    }

    @Implementation
    protected NativePooledByteBufferOutputStream newOutputStream(int initialCapacity) throws IOException {
        throw unavailable();
    }

    @Implementation
    protected NativePooledByteBuffer newByteBuffer(InputStream inputStream) throws IOException {
        throw unavailable();
    }

    @Implementation
    protected NativePooledByteBuffer newByteBuffer(InputStream inputStream, int initialCapacity) throws IOException {
        throw unavailable();
    }
}
