#!/usr/bin/env bash
# Android glue for a plain Maven build (no Gradle, no Android SDK).
# Runs in generate-sources, after maven-dependency-plugin copied the AARs to
#   $OUT/aar-files/main  (compile/runtime scope)   and   $OUT/aar-files/test  (test-only scope).
# It
#   1. unzips every AAR into $OUT/aars/<groupId.artifactId-version>/
#   2. unzips each AAR's classes.jar and libs/*.jar into $OUT/classes (test AARs: $OUT/test-classes)
#   3. merges the AAR manifests into the app manifest (scripts/ManifestMerge.java, run with `java`)
#   4. compiles src/main/res + every AAR's res/ with aapt (v1) against framework-res.apk into
#      $OUT/android/resources.ap_ and generates R.java for the app package and for every library
#      package whose R class is referenced, into $OUT/generated-sources/r
#   5. writes $OUT/generated-test-resources/com/android/tools/test_config.properties for Robolectric
#
# Usage: android-prep.sh <project basedir> <project build directory>
# Needs: bash, unzip, java 11+, aapt (Debian: apt-get install -y unzip aapt android-framework-res)
# Knobs (environment): AAPT, ANDROID_FRAMEWORK_RES, ANDROID_MANIFEST, MERGE_MANIFESTS=0|1 (default 1),
#   R_PACKAGES=referenced|all (default referenced).
# Classes of an AAR that is dropped or upgraded stay in target/classes until `mvn clean`.
set -euo pipefail

BASE=$(cd "${1:-.}" && pwd)
OUT=${2:-$BASE/target}
mkdir -p "$OUT"
OUT=$(cd "$OUT" && pwd)

AAPT=${AAPT:-aapt}
FRAMEWORK_RES=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
MANIFEST=${ANDROID_MANIFEST:-$BASE/src/main/AndroidManifest.xml}
APP_RES=$BASE/src/main/res
APP_ASSETS=$BASE/src/main/assets

AAR_FILES=$OUT/aar-files
AARS=$OUT/aars
CLASSES=$OUT/classes
TEST_CLASSES=$OUT/test-classes
R_DIR=$OUT/generated-sources/r
ANDROID_DIR=$OUT/android
RES_APK=$ANDROID_DIR/resources.ap_
TEST_CONFIG_DIR=$OUT/generated-test-resources/com/android/tools

command -v "$AAPT" >/dev/null || { echo "android-prep: '$AAPT' not found (apt-get install -y aapt)" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "android-prep: $FRAMEWORK_RES not found (apt-get install -y android-framework-res)" >&2; exit 1; }
[ -f "$MANIFEST" ] || { echo "android-prep: no manifest at $MANIFEST" >&2; exit 1; }

manifest_package() { # $1 = AndroidManifest.xml (text form, as found in AARs)
  sed -n 's/.*[[:space:]]package="\([^"]*\)".*/\1/p' "$1" | head -n 1
}

APP_PACKAGE=$(manifest_package "$MANIFEST")
[ -n "$APP_PACKAGE" ] || { echo "android-prep: no package= in $MANIFEST" >&2; exit 1; }

mkdir -p "$AARS" "$CLASSES" "$TEST_CLASSES" "$ANDROID_DIR" "$TEST_CONFIG_DIR"

RES_ARGS=()     # -S dirs, app first (aapt: left-most -S wins)
LIB_MANIFESTS=()
ASSET_DIRS=()
PACKAGES=()
[ -d "$APP_RES" ] && RES_ARGS+=(-S "$APP_RES")
[ -d "$APP_ASSETS" ] && ASSET_DIRS+=("$APP_ASSETS")

n_aars=0
for scope in main test; do
  [ -d "$AAR_FILES/$scope" ] || continue
  if [ $scope = main ]; then dest=$CLASSES; else dest=$TEST_CLASSES; fi
  for aar in "$AAR_FILES/$scope"/*.aar; do
    [ -e "$aar" ] || continue
    name=$(basename "$aar" .aar)
    dir=$AARS/$name
    if [ ! -f "$dir/.unpacked" ] || [ "$aar" -nt "$dir/.unpacked" ]; then
      rm -rf "$dir"; mkdir -p "$dir"
      unzip -q -o "$aar" -d "$dir"
      touch "$dir/.unpacked"
    fi
    # 1. bytecode onto the class path (the compiler plugin leaves foreign .class files alone;
    #    a marker inside the classes dir skips re-extraction until the AAR or the dir changes)
    marker=$dest/.aar-extracted/$name
    if [ ! -f "$marker" ] || [ "$aar" -nt "$marker" ]; then
      for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
        [ -f "$jar" ] || continue
        unzip -qq -o "$jar" -d "$dest"
      done
      rm -rf "$dest/META-INF/MANIFEST.MF" "$dest/META-INF/versions" "$dest/module-info.class"
      mkdir -p "$dest/.aar-extracted"; touch "$marker"
    fi
    # 2. resources, assets, R package
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then RES_ARGS+=(-S "$dir/res"); fi
    if [ -d "$dir/assets" ] && [ -n "$(ls -A "$dir/assets")" ]; then ASSET_DIRS+=("$dir/assets"); fi
    if [ -f "$dir/AndroidManifest.xml" ]; then
      pkg=$(manifest_package "$dir/AndroidManifest.xml")
      [ -n "$pkg" ] && [ "$pkg" != "$APP_PACKAGE" ] && PACKAGES+=("$pkg")
      LIB_MANIFESTS+=("$dir/AndroidManifest.xml")
    fi
    n_aars=$((n_aars + 1))
  done
done

# Resources that Gradle plugins would generate. Crashlytics refuses to start without a build id
# (normally written by the Crashlytics Gradle plugin).
GEN_RES=$ANDROID_DIR/generated-res
rm -rf "$GEN_RES"; mkdir -p "$GEN_RES/values"
if ls "$AARS" | grep -q '^com\.google\.firebase\.firebase-crashlytics-[0-9]' \
   && ! grep -rqs 'com.google.firebase.crashlytics.mapping_file_id' "$APP_RES"; then
  cat > "$GEN_RES/values/com_google_firebase_crashlytics_mapping_file_id.xml" <<'XML'
<?xml version="1.0" encoding="utf-8"?>
<resources>
  <string name="com.google.firebase.crashlytics.mapping_file_id" translatable="false">00000000000000000000000000000000</string>
</resources>
XML
fi
if [ -n "$(ls -A "$GEN_RES/values")" ]; then
  RES_ARGS=("${RES_ARGS[@]:0:2}" -S "$GEN_RES" "${RES_ARGS[@]:2}")
fi

# R classes: by default only for the packages whose R is actually referenced, from AAR bytecode
# ("com/foo/R$id" in a constant pool) or from our sources ("com.foo.R." / "import com.foo.R;").
# R_PACKAGES=all generates one for every AAR package (as many R.java files as AARs, ~1.4 MB each here).
if [ "${R_PACKAGES:-referenced}" = all ]; then
  EXTRA_PACKAGES=$(printf '%s\n' "${PACKAGES[@]}" | sort -u | paste -sd: -)
else
  EXTRA_PACKAGES=$( {
      for jar in "$AARS"/*/classes.jar "$AARS"/*/libs/*.jar; do
        [ -f "$jar" ] && unzip -p "$jar" '*.class' 2>/dev/null | grep -a -o -E '([a-z][a-z0-9_]*/)+R\$[a-z]+' || true
      done | sed -e 's#/R\$.*##' -e 's#/#.#g'
      grep -rhoE '([a-z][a-z0-9_]*\.)+R\.[a-z]+\.|import +([a-z][a-z0-9_]*\.)+R;' \
        "$BASE/src/main/java" "$BASE/src/test/java" 2>/dev/null \
        | sed -E -e 's/^import +//' -e 's/\.R(;|\.[a-z]+\.)$//' || true
    } | { grep -v -x -e android -e "$APP_PACKAGE" || true; } | sort -u | paste -sd: - )
fi

# aapt v1 takes a single -A; merge assets (app first wins) into one directory
ASSET_ARGS=()
if [ ${#ASSET_DIRS[@]} -gt 0 ]; then
  MERGED_ASSETS=$ANDROID_DIR/assets
  rm -rf "$MERGED_ASSETS"; mkdir -p "$MERGED_ASSETS"
  for ((i=${#ASSET_DIRS[@]}-1; i>=0; i--)); do cp -R "${ASSET_DIRS[$i]}/." "$MERGED_ASSETS/"; done
  ASSET_ARGS=(-A "$MERGED_ASSETS")
fi

# Skip the manifest merge and aapt when nothing they read changed since the last run.
STAMP=$ANDROID_DIR/.inputs
INPUTS="${RES_ARGS[*]} ${ASSET_ARGS[*]} $EXTRA_PACKAGES ${MERGE_MANIFESTS:-1}"
if [ -f "$RES_APK" ] && [ -f "$STAMP" ] && [ "$(cat "$STAMP")" = "$INPUTS" ] \
   && [ -f "$TEST_CONFIG_DIR/test_config.properties" ] \
   && [ -z "$(find "$MANIFEST" "$0" "$(dirname "$0")/ManifestMerge.java" "$AAR_FILES" \
                "${ASSET_DIRS[@]}" "$APP_RES" -newer "$RES_APK" 2>/dev/null | head -n 1)" ]; then
  echo "android-prep: $n_aars AARs, resources up to date"
  exit 0
fi
rm -f "$STAMP"

# Merge library manifests into the app's (components, permissions, Firebase registrar meta-data);
# MERGE_MANIFESTS=0 uses src/main/AndroidManifest.xml as it is.
MERGED_MANIFEST=$MANIFEST
if [ "${MERGE_MANIFESTS:-1}" = 1 ]; then
  MERGED_MANIFEST=$ANDROID_DIR/AndroidManifest.xml
  "${JAVA_HOME:+$JAVA_HOME/bin/}java" "$(dirname "$0")/ManifestMerge.java" \
    "$MERGED_MANIFEST" "$MANIFEST" "${LIB_MANIFESTS[@]}"
fi

R_TMP=$ANDROID_DIR/r-tmp
rm -rf "$R_TMP"; mkdir -p "$R_TMP" "$R_DIR"
"$AAPT" package -f -m \
  --auto-add-overlay \
  -M "$MERGED_MANIFEST" \
  -I "$FRAMEWORK_RES" \
  "${RES_ARGS[@]}" \
  "${ASSET_ARGS[@]}" \
  -J "$R_TMP" \
  ${EXTRA_PACKAGES:+--extra-packages "$EXTRA_PACKAGES"} \
  -F "$RES_APK"

# Copy R.java files only when they changed, so unchanged resources do not force a recompile.
(cd "$R_TMP" && find . -name R.java) | while read -r f; do
  if ! cmp -s "$R_TMP/$f" "$R_DIR/$f"; then mkdir -p "$(dirname "$R_DIR/$f")"; cp "$R_TMP/$f" "$R_DIR/$f"; fi
done
(cd "$R_DIR" && find . -name R.java) | while read -r f; do
  [ -f "$R_TMP/$f" ] || rm -f "$R_DIR/$f"
done
rm -rf "$R_TMP"

# Robolectric "binary resources" build-system API (read by DefaultManifestFactory)
cat > "$TEST_CONFIG_DIR/test_config.properties" <<EOF
android_merged_manifest=$MERGED_MANIFEST
android_resource_apk=$RES_APK
android_custom_package=$APP_PACKAGE
EOF

echo "$INPUTS" > "$STAMP"
echo "android-prep: $n_aars AARs, $(( ${#RES_ARGS[@]} / 2 )) res dirs, R for $APP_PACKAGE + $(echo "$EXTRA_PACKAGES" | tr ':' '\n' | grep -c .) library packages -> $RES_APK"
