/*
 * Brush that ignores the size passed to createShader and always returns the shader it was built
 * with.
 */
package unnamed;

import android.graphics.Shader;

public final class ShaderBrush extends ShaderPaint {
    public final Shader shader2;

    public ShaderBrush(Shader shader) {
        super();
        this.shader2 = shader;
    }

    @Override
    public final Shader createShader(long j) {

        return this.shader2;
    }


}
