/*
 * Describes a graphics layer as immutable values: scale, alpha, translation, rotation, camera
 * distance, origin, shape, clipping, effects, colours, blending and outsets. create builds a new
 * GraphicsLayerNode from these values. update copies them into an existing node and then
 * invalidates its layer. equals and hashCode compare every field, so two elements with identical
 * settings count as equal. toString prints each field, turning the long and int codes into
 * readable text through helper formatters.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

final class GraphicsLayerElement extends ModifierNodeElement {
  public final float scaleX;
  public final float scaleY;
  public final float alpha;
  public final float translationX;
  public final float translationY;
  public final float shadowElevation;
  public final float rotationX;
  public final float rotationY;
  public final float rotationZ;
  public final float cameraDistance;
  public final long transformOrigin;
  public final Shape shape;
  public final boolean clip;
  public final RenderEffect renderEffect;
  public final long ambientShadowColor;
  public final long spotShadowColor;
  public final int compositingStrategy;
  public final int blendMode;
  public final ColorFilter colorFilter;
  public final LayerOutsets outsets;

  /**
   * The trailing marker argument is never read; it only gives this constructor a distinct
   * signature.
   */
  public GraphicsLayerElement(
      float scaleX,
      float scaleY,
      float alpha,
      float translationX,
      float translationY,
      float shadowElevation,
      float rotationX,
      float rotationY,
      float rotationZ,
      float cameraDistance,
      long transformOrigin,
      Shape shape,
      boolean clip,
      RenderEffect renderEffect,
      long ambientShadowColor,
      long spotShadowColor,
      int compositingStrategy,
      int blendMode,
      ColorFilter colorFilter,
      LayerOutsets outsets,
      DefaultConstructorMarker marker) {
    this.scaleX = scaleX;
    this.scaleY = scaleY;
    this.alpha = alpha;
    this.translationX = translationX;
    this.translationY = translationY;
    this.shadowElevation = shadowElevation;
    this.rotationX = rotationX;
    this.rotationY = rotationY;
    this.rotationZ = rotationZ;
    this.cameraDistance = cameraDistance;
    this.transformOrigin = transformOrigin;
    this.shape = shape;
    this.clip = clip;
    this.renderEffect = renderEffect;
    this.ambientShadowColor = ambientShadowColor;
    this.spotShadowColor = spotShadowColor;
    this.compositingStrategy = compositingStrategy;
    this.blendMode = blendMode;
    this.colorFilter = colorFilter;
    this.outsets = outsets;
  }

  /**
   * Reads every field into a local and passes all of them, in constructor order, to a new node.
   * The final argument is null.
   */
  @Override
  public final Modifier.Node create() {
    LayerOutsets outsets = this.outsets;
    float scaleX = this.scaleX;
    float scaleY = this.scaleY;
    float alpha = this.alpha;
    float translationX = this.translationX;
    float translationY = this.translationY;
    float shadowElevation = this.shadowElevation;
    float rotationX = this.rotationX;
    float rotationY = this.rotationY;
    float rotationZ = this.rotationZ;
    float cameraDistance = this.cameraDistance;
    long transformOrigin = this.transformOrigin;
    Shape shape = this.shape;
    boolean clip = this.clip;
    RenderEffect renderEffect = this.renderEffect;
    long ambientShadowColor = this.ambientShadowColor;
    long spotShadowColor = this.spotShadowColor;
    int compositingStrategy = this.compositingStrategy;
    int blendMode = this.blendMode;
    ColorFilter colorFilter = this.colorFilter;
    return new GraphicsLayerNode(
        scaleX,
        scaleY,
        alpha,
        translationX,
        translationY,
        shadowElevation,
        rotationX,
        rotationY,
        rotationZ,
        cameraDistance,
        transformOrigin,
        shape,
        clip,
        renderEffect,
        ambientShadowColor,
        spotShadowColor,
        compositingStrategy,
        blendMode,
        colorFilter,
        outsets,
        null);
  }

  /**
   * Changes the node in place rather than replacing it. All the fields are written before
   * invalidateLayer runs, so the invalidation sees the new values. The cast fails for any node
   * that is not a GraphicsLayerNode.
   */
  @Override
  public final void update(Modifier.Node node) {
    GraphicsLayerNode layerNode = (GraphicsLayerNode) node;
    layerNode.scaleX = this.scaleX;
    layerNode.scaleY = this.scaleY;
    layerNode.alpha = this.alpha;
    layerNode.translationX = this.translationX;
    layerNode.translationY = this.translationY;
    layerNode.shadowElevation = this.shadowElevation;
    layerNode.rotationX = this.rotationX;
    layerNode.rotationY = this.rotationY;
    layerNode.rotationZ = this.rotationZ;
    layerNode.cameraDistance = this.cameraDistance;
    layerNode.transformOrigin = this.transformOrigin;
    layerNode.shape = this.shape;
    layerNode.clip = this.clip;
    layerNode.renderEffect = this.renderEffect;
    layerNode.ambientShadowColor = this.ambientShadowColor;
    layerNode.spotShadowColor = this.spotShadowColor;
    layerNode.compositingStrategy = this.compositingStrategy;
    layerNode.blendMode = this.blendMode;
    layerNode.colorFilter = this.colorFilter;
    layerNode.outsets = this.outsets;
    NodeInvalidation.invalidateLayer(layerNode, layerNode.layerBlock);
  }

  /**
   * Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f. For example, two
   * elements that differ only by alpha 0.0f versus -0.0f are not equal.
   */
  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof GraphicsLayerElement)) {
      return false;
    }
    GraphicsLayerElement graphicsLayerElement = (GraphicsLayerElement) obj;
    return Float.compare(this.scaleX, graphicsLayerElement.scaleX) == 0
        && Float.compare(this.scaleY, graphicsLayerElement.scaleY) == 0
        && Float.compare(this.alpha, graphicsLayerElement.alpha) == 0
        && Float.compare(this.translationX, graphicsLayerElement.translationX) == 0
        && Float.compare(this.translationY, graphicsLayerElement.translationY) == 0
        && Float.compare(this.shadowElevation, graphicsLayerElement.shadowElevation) == 0
        && Float.compare(this.rotationX, graphicsLayerElement.rotationX) == 0
        && Float.compare(this.rotationY, graphicsLayerElement.rotationY) == 0
        && Float.compare(this.rotationZ, graphicsLayerElement.rotationZ) == 0
        && Float.compare(this.cameraDistance, graphicsLayerElement.cameraDistance) == 0
        && TransformOrigin.areEqual(this.transformOrigin, graphicsLayerElement.transformOrigin)
        && Intrinsics.areEqual(this.shape, graphicsLayerElement.shape)
        && this.clip == graphicsLayerElement.clip
        && Intrinsics.areEqual(this.renderEffect, graphicsLayerElement.renderEffect)
        && Intrinsics.areEqual(this.ambientShadowColor, graphicsLayerElement.ambientShadowColor)
        && Intrinsics.areEqual(this.spotShadowColor, graphicsLayerElement.spotShadowColor)
        && this.compositingStrategy == graphicsLayerElement.compositingStrategy
        && this.blendMode == graphicsLayerElement.blendMode
        && Intrinsics.areEqual(this.colorFilter, graphicsLayerElement.colorFilter)
        && Intrinsics.areEqual(this.outsets, graphicsLayerElement.outsets);
  }

  /**
   * Builds the hash in field order, feeding each running hash into the next step with multiplier
   * 31, so it covers the same fields as equals. The starting value is Float.hashCode(scaleX) * 31.
   */
  @Override
  public final int hashCode() {
    int floatsHash =
        HashUtils.hash(HashUtils.hash(HashUtils.hash(HashUtils.hash(HashUtils.hash(HashUtils.hash(HashUtils.hash(HashUtils.hash(HashUtils.hash(Float.hashCode(this.scaleX) * 31, 31, this.scaleY), 31, this.alpha), 31, this.translationX), 31, this.translationY), 31, this.shadowElevation), 31, this.rotationX), 31, this.rotationY), 31, this.rotationZ), 31, this.cameraDistance);
    int originHash = HashUtils.hash(floatsHash, 31, this.transformOrigin);
    // shape is dereferenced without a null check, so hashing assumes a non-null shape.
    int clipHash = HashUtils.hash((this.shape.hashCode() + originHash) * 31, 31, this.clip);
    RenderEffect renderEffect = this.renderEffect;
    // A null renderEffect adds 0 before the running total is multiplied by 31. colorFilter is
    // handled the same way further down.
    int effectHash = (clipHash + (renderEffect == null ? 0 : renderEffect.hashCode())) * 31;
    int colorsHash = HashUtils.hash(HashUtils.hash(effectHash, 31, this.ambientShadowColor), 31, this.spotShadowColor);
    int strategyHash = HashUtils.hash(colorsHash, 31, this.compositingStrategy);
    int blendHash = HashUtils.hash(strategyHash, 31, this.blendMode);
    ColorFilter colorFilter = this.colorFilter;
    int filterHash = (blendHash + (colorFilter != null ? colorFilter.hashCode() : 0)) * 31;
    // outsets is added last, directly, with no null branch and no further multiplication.
    return this.outsets.hashCode() + filterHash;
  }

  @Override
  public final String toString() {
    // The long and int codes are formatted first, through helpers, so the output shows readable
    // values instead of raw numbers.
    String origin = TransformOrigin.asString(this.transformOrigin);
    String ambientColor = Color.asString(this.ambientShadowColor);
    String spotColor = Color.asString(this.spotShadowColor);
    String strategy = TextFormat.wrapInt(this.compositingStrategy, "CompositingStrategy(value=", ")");
    String blend = BlendMode.asString(this.blendMode);
    StringBuilder builder = new StringBuilder("GraphicsLayerElement(scaleX=").append(this.scaleX).append(", scaleY=").append(this.scaleY).append(", alpha=");
    builder.append(this.alpha);
    builder.append(", translationX=");
    builder.append(this.translationX);
    builder.append(", translationY=");
    builder.append(this.translationY);
    builder.append(", shadowElevation=");
    builder.append(this.shadowElevation);
    builder.append(", rotationX=");
    builder.append(this.rotationX);
    builder.append(", rotationY=");
    builder.append(this.rotationY);
    builder.append(", rotationZ=");
    builder.append(this.rotationZ);
    builder.append(", cameraDistance=");
    builder.append(this.cameraDistance);
    builder.append(", transformOrigin=");
    builder.append(origin);
    builder.append(", shape=");
    builder.append(this.shape);
    builder.append(", clip=");
    builder.append(this.clip);
    builder.append(", renderEffect=");
    builder.append(this.renderEffect);
    builder.append(", ambientShadowColor=");
    builder.append(ambientColor).append(", spotShadowColor=").append(spotColor).append(", compositingStrategy=");
    builder.append(strategy).append(", blendMode=").append(blend).append(", colorFilter=");
    builder.append(this.colorFilter);
    builder.append(", outsets=");
    builder.append(this.outsets);
    builder.append(")");
    return builder.toString();
  }
}
