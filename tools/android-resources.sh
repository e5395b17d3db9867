#!/usr/bin/env bash
# Build step (run by Maven in generate-sources): unpacks each AAR that Maven copied to target/aar, puts its classes in
# target/classes, and makes with Debian's aapt one resource table (target/resources.ap_) from src/main/res and every
# AAR's res, with R classes for the manifest's package, the app's other R packages and every AAR's package.
set -euo pipefail
cd "$(dirname "$0")/.."
out=target
rm -rf "$out/aar-unpacked" "$out/generated-sources/r"
mkdir -p "$out/aar-unpacked" "$out/classes" "$out/generated-sources/r"
res=(-S src/main/res)
packages=(com.quaronia.finevideo com.quaronia.substitute com.quaronia.base com.obteza.camera.substitute
    com.quaronia.wallpaper)
for aar in "$out"/aar/*.aar; do
    [ -e "$aar" ] || continue
    dir="$out/aar-unpacked/$(basename "$aar" .aar)"
    unzip -qo "$aar" -d "$dir"
    if [ -f "$dir/classes.jar" ]; then
        # META-INF stays out, but for the Kotlin module files that list an AAR's top-level functions
        # (lifecycleScope, viewModelScope, View.isVisible...).
        unzip -qqo "$dir/classes.jar" -x 'META-INF/*' -d "$out/classes"
        unzip -qqo "$dir/classes.jar" 'META-INF/*.kotlin_module' -d "$out/classes" 2>/dev/null || true
    fi
    if [ -d "$dir/res" ]; then
        # aapt 1 refuses two forms that newer tools accept: strings with several non-positional substitutions (marked
        # formatted="false", which changes only that check) and the <id> tag (written as the equal <item type="id">).
        find "$dir/res" -path '*/values*/*.xml' -exec perl -pi -e \
            's/<string (?![^>]*formatted)([^>]*>(?:(?!<\/string>).)*%[a-z](?:(?!<\/string>).)*%[a-z])/<string formatted="false" $1/;
             s/<id name=/<item type="id" name=/g' {} +
        res+=(-S "$dir/res")
    fi
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
done
assets=()
if [ -d src/main/assets ]; then
    assets=(-A src/main/assets)
fi
aapt package -f -m --auto-add-overlay --non-constant-id -M src/main/AndroidManifest.xml "${res[@]}" "${assets[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk -J "$out/generated-sources/r" -F "$out/resources.ap_" \
    --extra-packages "$(IFS=:; echo "${packages[*]}")"
