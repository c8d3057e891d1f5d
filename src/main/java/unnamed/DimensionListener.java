/*
 * Callback interface that receives a width and height pair through onSizeChanged.
 */
package unnamed;

public interface DimensionListener{
    void onSizeChanged(int width, int height);
}
