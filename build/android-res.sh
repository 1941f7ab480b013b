#!/usr/bin/env bash
# Usage: android-res.sh <basedir> <targetdir> <framework-res.apk>
# Expects target/aar-files/*.aar copied by maven-dependency-plugin copy-dependencies.
# 1) extracts every AAR's classes.jar (and libs/*.jar) into target/classes
# 2) runs Debian aapt over app res + every AAR res -> R.java + resource apk
# 3) writes com/android/tools/test_config.properties for Robolectric
set -euo pipefail
BASE=$1; T=$2; FW=$3
AARS=$T/aars
# unzip every copied .aar (maven-dependency-plugin copy-dependencies -> target/aar-files)
for f in "$T"/aar-files/*.aar; do
  n=$(basename "$f" .aar); mkdir -p "$AARS/$n"
  [ "$AARS/$n/.stamp" -nt "$f" ] || { unzip -qo "$f" -d "$AARS/$n"; touch "$AARS/$n/.stamp"; }
done
# test-only AARs (androidx.test:monitor, needed by Robolectric): classes -> target/test-classes
mkdir -p "$T/test-classes"
for f in "$T"/test-aar-files/*.aar; do
  [ -f "$f" ] || continue
  unzip -p "$f" classes.jar > "$T/test-aar.tmp.jar" && unzip -qo "$T/test-aar.tmp.jar" -d "$T/test-classes" -x 'META-INF/MANIFEST.MF' 2>/dev/null; rm -f "$T/test-aar.tmp.jar"
done
# Old (API 29) aapt cannot read two constructs newer AGP writes into AAR values:
#   <id name="x"/>                              -> <item type="id" name="x"/>
#   <attr format="..." name="android:foo"/>     -> <attr name="android:foo"/>  (inside declare-styleable)
find "$AARS" -path '*/res/values*/*.xml' -print0 | xargs -0 -r sed -i -E \
  -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
  -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g'
command -v aapt >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FW" ] || { echo "missing $FW (apt-get install android-framework-res)" >&2; exit 1; }
mkdir -p "$T/classes" "$T/generated-sources/r" "$T/merged-assets" "$T/generated-test-resources/com/android/tools"
RES_ARGS=(-S "$BASE/src/main/res")
PKGS=(reader.wenzhan.getyan)
for d in "$AARS"/*/; do
  d=${d%/}
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$T/classes" -x 'META-INF/MANIFEST.MF' 2>/dev/null
  if [ -d "$d/libs" ]; then for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$T/classes" -x 'META-INF/MANIFEST.MF' 2>/dev/null; done; fi
  [ -d "$d/assets" ] && cp -r "$d/assets/." "$T/merged-assets/"
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    RES_ARGS+=(-S "$d/res")
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && PKGS+=("$pkg")
  fi
done
[ -d "$BASE/src/main/assets" ] && cp -r "$BASE/src/main/assets/." "$T/merged-assets/"
# aapt 1 fails on forward references (@id/x used before the @+id/x that declares it,
# e.g. material's layouts): declare every @+id up front in a generated values/ids.xml
mkdir -p "$T/aapt-ids/values"
{ echo '<resources>'
  { grep -rhoE '@\+id/[A-Za-z0-9_.]+' "$BASE/src/main/res" "$AARS"/*/res 2>/dev/null || true; } \
    | sed 's#@+id/##' | sort -u | sed 's#.*#  <item type="id" name="&"/>#'
  echo '</resources>'; } > "$T/aapt-ids/values/ids.xml"
RES_ARGS+=(-S "$T/aapt-ids")
EXTRA=$(IFS=:; echo "${PKGS[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$BASE/src/main/AndroidManifest.xml" \
  -I "$FW" \
  "${RES_ARGS[@]}" \
  -A "$T/merged-assets" \
  --extra-packages "$EXTRA" \
  -J "$T/generated-sources/r" \
  -F "$T/resources.ap_"
APP_PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$BASE/src/main/AndroidManifest.xml" | head -1)
cat > "$T/generated-test-resources/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_merged_assets=$T/merged-assets
android_resource_apk=$T/resources.ap_
android_custom_package=$APP_PKG
PROPS
