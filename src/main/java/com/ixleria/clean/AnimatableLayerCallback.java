package com.ixleria.clean;

public interface AnimatableLayerCallback extends KeyPathElement, Content {
}
