#!/usr/bin/env bash
# Run by the pom before compiling. Arguments: the first-commit files (relative to src/main/java)
# that are left out of the build.
#  1. Mirrors src/main/java, less those files, into target/main-src, which both compilers read.
#  2. Unpacks each Android library (AAR) that Maven copied into target/aars: classes into
#     target/classes, resources into target/aar-res, rewriting what Debian's aapt (API 29) rejects.
#  3. Runs aapt: R for the app and each library into target/generated-sources/r, and the resource
#     package plus test_config.properties that Robolectric reads.
set -euo pipefail
base=$(cd "$(dirname "$0")/.." && pwd)
target=$base/target
framework=/usr/share/android-framework-res/framework-res.apk

rm -rf "$target/main-src"
mkdir -p "$target/main-src" "$target/classes"
cp -as "$base/src/main/java/." "$target/main-src/"
for path in $*; do
    rm -rf "$target/main-src/$path"
done

rm -rf "$target/aar-res" "$target/generated-sources/r"
mkdir -p "$target/aar-res" "$target/generated-sources/r"
packages=()
resdirs=()
for aar in "$target"/aars/*.aar; do
    [ -e "$aar" ] || continue
    name=$(basename "$aar" .aar)
    dir=$target/aar-res/$name
    mkdir -p "$dir"
    unzip -q -o "$aar" 'classes.jar' 'libs/*.jar' 'res/*' AndroidManifest.xml -d "$dir" 2>/dev/null || true
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -e "$jar" ] && unzip -q -o "$jar" -d "$target/classes"
    done
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        packages+=("$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
        resdirs+=(-S "$dir/res")
        # aapt of API 29 knows neither <macro>, nor attributes newer than API 29, nor <id name=…>;
        # it wants no format on a framework attribute, no forward @id/ reference in a layout and no
        # fraction in <dimen>.
        find "$dir/res" -name '*.xml' -print0 | xargs -0 -r sed -i -E \
            -e 's#<id name="([^"]*)"( ?/>|></id>)#<item type="id" name="\1"/>#g' \
            -e '/<macro /d' \
            -e '/<attr name="android:lStar"/d' \
            -e 's# android:lStar="[^"]*"##g' \
            -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#' \
            -e 's#<dimen name="([^"]*)">([0-9.]+%)</dimen>#<item name="\1" type="dimen">\2</item>#'
        find "$dir/res" -path '*/layout*/*.xml' -print0 | xargs -0 -r sed -i -e 's#"@id/#"@+id/#g'
        # Nor the framework resources of API 31 and up, which resources for those APIs name.
        find "$dir/res" -maxdepth 1 -type d -regex '.*-v\(3[1-9]\|[4-9][0-9]\)' -exec rm -rf {} +
    fi
done

extra=$(IFS=:; echo "${packages[*]:-}")
assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
aapt package -f -m --auto-add-overlay \
    -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${resdirs[@]}" "${assets[@]}" \
    -I "$framework" ${extra:+--extra-packages "$extra"} \
    -J "$target/generated-sources/r" -F "$target/resources.ap_"

# Library code reads this styleable index, which the rewrite above took out: it points at lStar.
find "$target/generated-sources/r" -path '*androidx/core/R.java' -exec sed -i -E \
    's#(public static (final )?int ColorStateListItem_lStar=([0-9]+);)#\1 public static \2int ColorStateListItem_android_lStar=\3;#' {} +

mkdir -p "$target/classes/com/android/tools"
cat > "$target/classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=jp.quatenex.line.androib
PROPS
