#!/bin/bash
# Resources without the Android Gradle plugin, with Debian's aapt (v1):
#  the AARs' res/ made readable for aapt v1 (sanitize_res.py); the app's and the AARs' res/ linked into
#  target/resources.ap_ with the app's R.java; an R.java for each AAR package (gen_r.py); and
#  com/android/tools/test_config.properties, by which Robolectric finds the resources apk.
# usage: android-res.sh <basedir> <builddir> <app package>
set -euo pipefail
BASE=$1; OUT=$2; PKG=$3
HERE=$(cd "$(dirname "$0")" && pwd)
FW=/usr/share/android-framework-res/framework-res.apk
GEN=$OUT/generated-sources/r; SYM=$OUT/r-symbols
rm -rf "$GEN" "$SYM"; mkdir -p "$GEN" "$SYM" "$OUT/generated-test-resources/com/android/tools"
python3 "$HERE/sanitize_res.py" "$OUT/aars"
resargs=(-S "$BASE/src/main/res")
for d in "$OUT"/aars/*/res; do [ -n "$(ls -A "$d")" ] && resargs+=(-S "$d"); done
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$BASE/src/main/AndroidManifest.xml" "${resargs[@]}" \
  -I "$FW" -J "$GEN" --output-text-symbols "$SYM" -F "$OUT/resources.ap_" --min-sdk-version 24 --target-sdk-version 35
python3 "$HERE/gen_r.py" "$SYM/R.txt" "$OUT/aars" "$GEN"
cat > "$OUT/generated-test-resources/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$OUT/resources.ap_
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_custom_package=$PKG
PROPS
