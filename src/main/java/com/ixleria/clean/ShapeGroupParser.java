package com.ixleria.clean;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ShapeGroupParser {
    public static JsonReader.Options NAMES = JsonReader.Options.of("nm", "hd", "it");

    public static ShapeGroup parse(JsonReader reader, Composition composition) throws IOException {
        List<ContentModel> items = new ArrayList<>();
        String name = null;
        boolean hidden = false;

        while (reader.oOOoOO〇O()) {
            switch (reader.〇〇oO(NAMES)) {
                case 0:
                    name = reader.〇OOo〇〇o();
                    break;
                case 1:
                    hidden = reader.〇〇〇oo();
                    break;
                case 2:
                    reader.Ooooo();
                    while (reader.oOOoOO〇O()) {
                        ContentModel item = ContentModelParser.parse(reader, composition);
                        if (item != null) {
                            items.add(item);
                        }
                    }
                    reader.〇OOOOo();
                    break;
                default:
                    reader.o〇〇o();
            }
        }
        return new ShapeGroup(name, items, hidden);
    }
}
