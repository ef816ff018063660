#!/usr/bin/env bash
# Android resource + AAR step, run by exec-maven-plugin in generate-sources
# (after maven-dependency-plugin copy-dependencies put the AARs into target/aars/<scope>/).
#   usage: android-res.sh <project.basedir> <project.build.directory>
# - unzips each main AAR's classes.jar (+ libs/*.jar) into target/classes and each
#   test-only AAR's into target/test-classes, so javac/surefire see them;
# - runs aapt v1 over src/main/res + every AAR's res/ against API-29 framework-res:
#   R.java for the app package, the fixed extra packages and every AAR's package
#   -> target/generated-sources/r ; compiled resources + assets -> target/android/resources.ap_ ;
# - writes com/android/tools/test_config.properties for Robolectric (binary resources).
set -euo pipefail
PROJ=$1
OUT=$2
APP_PACKAGE=com.clean.superclean
EXTRA_PACKAGES="com.ixleria.clean com.inmobi.ads pl.droidsonroids.gif com.applovin.sdk androidx.media"
FRAMEWORK_RES=/usr/share/android-framework-res/framework-res.apk
MANIFEST=$PROJ/src/main/AndroidManifest.xml

command -v aapt >/dev/null || { echo "android-res.sh: aapt not found; run tools/install-deps.sh" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "android-res.sh: $FRAMEWORK_RES not found; run tools/install-deps.sh" >&2; exit 1; }

# package="..." of the <manifest> element of an AndroidManifest.xml
manifest_package() {
  tr '\n\r\t' '   ' < "$1" | grep -o '<manifest[^>]*>' | head -1 \
    | grep -o '[[:space:]]package="[^"]*"' | head -1 | cut -d'"' -f2
}

# unzip an AAR's classes.jar and libs/*.jar into a class directory
unpack_classes() { # aar-dir dest
  local j
  for j in "$1/classes.jar" "$1"/libs/*.jar; do
    [ -f "$j" ] && unzip -qo "$j" -d "$2"
  done
  return 0
}

mkdir -p "$OUT/classes" "$OUT/test-classes/com/android/tools" "$OUT/android"
rm -rf "$OUT/generated-sources/r"; mkdir -p "$OUT/generated-sources/r"

res_args=(-S "$PROJ/src/main/res")
packages=$EXTRA_PACKAGES
# target/aars/<scope>/*.aar from maven-dependency-plugin copy-dependencies (useSubDirectoryPerScope)
for aar in "$OUT"/aars/*/*.aar; do
  scope=$(basename "$(dirname "$aar")")
  dir=$OUT/aars/unpacked/$(basename "$aar" .aar)
  rm -rf "$dir"; mkdir -p "$dir"; unzip -qo "$aar" -d "$dir"
  if [ "$scope" = test ]; then unpack_classes "$dir" "$OUT/test-classes"; else unpack_classes "$dir" "$OUT/classes"; fi
  if [ -d "$dir/res" ]; then
    # aapt v1 does not know aapt2's <id name="x"/> shorthand: rewrite it to <item type="id" .../>
    find "$dir/res" -path '*/values*/*.xml' -exec sed -i -E \
      's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} +
    res_args+=(-S "$dir/res")
  fi
  # an AAR's R.txt lists the R fields its classes may use; an empty one needs no R class
  if [ ! -f "$dir/R.txt" ] || [ -s "$dir/R.txt" ]; then
    packages="$packages $(manifest_package "$dir/AndroidManifest.xml")"
  fi
done
extra=$(printf '%s\n' $packages | grep -vx "$APP_PACKAGE" | sort -u | paste -sd: -)

asset_args=()
[ -d "$PROJ/src/main/assets" ] && asset_args=(-A "$PROJ/src/main/assets")

aapt package -f -m --auto-add-overlay \
  -M "$MANIFEST" "${res_args[@]}" "${asset_args[@]}" \
  -I "$FRAMEWORK_RES" \
  -J "$OUT/generated-sources/r" \
  --extra-packages "$extra" \
  -F "$OUT/android/resources.ap_"

cat > "$OUT/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$MANIFEST
android_resource_apk=$OUT/android/resources.ap_
android_custom_package=$APP_PACKAGE
PROPS
echo "android-res.sh: R for $APP_PACKAGE + $(echo "$extra" | tr ':' '\n' | wc -l) extra packages, $(( ${#res_args[@]} / 2 )) res dirs"
