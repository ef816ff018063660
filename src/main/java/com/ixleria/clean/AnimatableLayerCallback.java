/*
 * Merges KeyPathElement and Content into one type without adding any members.
 */
package com.ixleria.clean;

import com.airbnb.lottie.animation.content.Content;
import com.airbnb.lottie.model.KeyPathElement;

public interface AnimatableLayerCallback extends KeyPathElement, Content {
}
