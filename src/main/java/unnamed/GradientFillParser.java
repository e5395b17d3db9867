/*
 * Reads one gradient fill object from a JSON stream into a GradientFill. A single loop matches
 * each key against NAMES and hands animated values to AnimatableValueParser with the shared
 * composition. Unknown keys are skipped. Fields absent from the input keep their defaults: null
 * values, WINDING fill and not hidden.
 */
package unnamed;

import android.graphics.Path;

import com.airbnb.lottie.model.content.GradientType;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

class GradientFillParser {
    /**
     * The case numbers below are positions in this list, so reordering it changes which branch
     * each key takes.
     */
    private static final JsonReader.FDx NAMES = JsonReader.FDx.FDx(
            "nm",
            "g",
            "o",
            "t",
            "s",
            "e",
            "r",
            "hd"
    );

    private static final JsonReader.FDx POINT_KEYS = JsonReader.FDx.FDx(
            "p",
            "k"
    );

    private GradientFillParser() {
    }

    static GradientFill parse(JsonReader reader, Composition composition) throws IOException {
        String name = null;
        GradientType type = null;
        AnimatableGradientColorValue color = null;
        AnimatableIntegerValue opacity = null;
        AnimatablePointValue startPoint = null;
        AnimatablePointValue endPoint = null;
        Path.FillType fillType = Path.FillType.WINDING;
        boolean hidden = false;

        while (reader.aBJ()) {
            switch (reader.JCC(NAMES)) {
                case 0:
                    name = reader.ZRr();
                    break;
                case 1:
                    // Stays -1 if the "k" entry comes before "p", and that -1 is what
                    // parseGradientColor then receives.
                    int pointCount = -1;
                    reader.S85();
                    while (reader.aBJ()) {
                        switch (reader.JCC(POINT_KEYS)) {
                            case 0:
                                pointCount = reader.Cyi();
                                break;
                            case 1:
                                color = AnimatableValueParser.parseGradientColor(reader, composition, pointCount);
                                break;
                            default:
                                // Keys outside POINT_KEYS take the same fAdBy and sCvO path as
                                // unknown top-level keys.
                                reader.fAdBy();
                                reader.sCvO();
                        }
                    }
                    reader.BXJ();
                    break;
                case 2:
                    opacity = AnimatableValueParser.parseInteger(reader, composition);
                    break;
                case 3:
                    // Only 1 selects LINEAR; any other number, including 0, gives RADIAL.
                    type = reader.Cyi() == 1 ? GradientType.LINEAR : GradientType.RADIAL;
                    break;
                case 4:
                    startPoint = AnimatableValueParser.parsePoint(reader, composition);
                    break;
                case 5:
                    endPoint = AnimatableValueParser.parsePoint(reader, composition);
                    break;
                case 6:
                    // Same rule as the type: 1 keeps WINDING, and every other value selects
                    // EVEN_ODD.
                    fillType = reader.Cyi() == 1
                            ? Path.FillType.WINDING
                            : Path.FillType.EVEN_ODD;
                    break;
                case 7:
                    hidden = reader.fhY();
                    break;
                default:
                    reader.fAdBy();
                    reader.sCvO();
            }
        }

        // The two null arguments are not read from the input, and type stays null when "t" is
        // absent.
        return new GradientFill(name, type, fillType, color, opacity, startPoint, endPoint, null, null, hidden);
    }

}
