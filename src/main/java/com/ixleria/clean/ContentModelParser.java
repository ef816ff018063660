package com.ixleria.clean;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.model.content.ContentModel;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

/**
 * Reads one shape item object. A group ("ty": "gr") is read by ShapeGroupParser; an item of any
 * other type is skipped and gives null.
 */
public final class ContentModelParser {
    public static final JsonReader.Options NAMES = JsonReader.Options.of("ty");

    public static ContentModel parse(JsonReader reader, LottieComposition composition) throws IOException {
        String type = null;
        reader.beginObject();
        while (type == null && reader.hasNext()) {
            if (reader.selectName(NAMES) == 0) {
                type = reader.nextString();
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        ContentModel model = "gr".equals(type) ? ShapeGroupParser.parse(reader, composition) : null;
        while (reader.hasNext()) {
            reader.skipName();
            reader.skipValue();
        }
        reader.endObject();
        return model;
    }
}
