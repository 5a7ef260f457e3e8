#!/usr/bin/env bash
# Compiles the whole tree (src/main/java + stubs/, no exclude list) with every error listed, into a
# directory of its own, so that it never touches target/classes and several can run side by side.
# Needs one `mvn -B -DskipTests test-compile` first (it leaves the class path, the AARs and R there).
#
# Usage: scripts/whole-tree-check.sh [OUT] [SOURCE_DIR_OR_FILE...]
#   OUT defaults to target/whole-tree. With SOURCE_DIR_OR_FILE only those are compiled explicitly
#   (the rest of the tree is found through -sourcepath), which is quicker for one package.
# Writes OUT/errors.txt (javac's output) and OUT/errors-by-package.txt (error count per package)
# and prints the summary. Exit status 0 whatever the errors.
set -euo pipefail
BASE=$(cd "$(dirname "$0")/.." && pwd)
OUT=${1:-$BASE/target/whole-tree}
shift || true
mkdir -p "$OUT"
OUT=$(cd "$OUT" && pwd)
T=$BASE/target
[ -f "$T/compile-classpath.txt" ] && [ -d "$T/aars" ] || { echo "run 'mvn -B -DskipTests test-compile' first" >&2; exit 1; }

# 1. R classes from src/main/res (+ every AAR's res), as android-prep.sh makes them
RES_ARGS=(-S "$BASE/src/main/res")
[ -d "$T/android/generated-res" ] && RES_ARGS+=(-S "$T/android/generated-res")
for d in "$T"/aars/*/res; do [ -d "$d" ] && [ -n "$(ls -A "$d")" ] && RES_ARGS+=(-S "$d"); done
EXTRA=$(cd "$T/generated-sources/r" && find . -name R.java | sed -e 's#^\./##' -e 's#/R.java$##' -e 's#/#.#g' \
        | grep -v -x 'in.dorravel.suprabhat' | paste -sd: -)
rm -rf "$OUT/r" "$OUT/classes"; mkdir -p "$OUT/r" "$OUT/classes"
if ! aapt package -f -m --auto-add-overlay -M "$BASE/src/main/AndroidManifest.xml" \
      -I /usr/share/android-framework-res/framework-res.apk "${RES_ARGS[@]}" -J "$OUT/r" \
      ${EXTRA:+--extra-packages "$EXTRA"} > "$OUT/aapt.txt" 2>&1; then
  echo "aapt failed (resources in src/main/res are broken):"; grep -v '^ *$' "$OUT/aapt.txt" | head -40
  exit 0
fi

# 2. class path: the project's jars + every AAR's classes
CP=$(cat "$T/compile-classpath.txt")
for j in "$T"/aars/*/classes.jar "$T"/aars/*/libs/*.jar; do [ -f "$j" ] && CP="$CP:$j"; done

# 3. javac
find "$OUT/r" -name '*.java' > "$OUT/sources.txt"
if [ $# -gt 0 ]; then
  for s in "$@"; do find "$s" -name '*.java'; done >> "$OUT/sources.txt"
else
  find "$BASE/src/main/java" -name '*.java' >> "$OUT/sources.txt"
  [ -d "$BASE/stubs" ] && find "$BASE/stubs" -name '*.java' -not -path "$BASE/stubs/server/*" >> "$OUT/sources.txt"
fi
SP="$BASE/src/main/java:$OUT/r"; [ -d "$BASE/stubs" ] && SP="$SP:$BASE/stubs"
javac -J-Xmx3g -d "$OUT/classes" -cp "$CP" -sourcepath "$SP" -implicit:class -proc:none -nowarn \
  -encoding UTF-8 -source 8 -target 8 -Xlint:-options -Xmaxerrs 100000 -XDshould-stop.ifError=FLOW \
  @"$OUT/sources.txt" > "$OUT/errors.txt" 2>&1 || true

# 4. summary: errors per package directory
grep -E '^/.*\.java:[0-9]+: error:' "$OUT/errors.txt" | sed -E 's#^'"$BASE"'/##; s#/[^/]*\.java:.*##' \
  | sed -E 's#^src/main/java/in/dorravel/suprabhat/?##' | sort | uniq -c | sort -rn > "$OUT/errors-by-package.txt" || true
echo "whole-tree: $(grep -cE '\.java:[0-9]+: error:' "$OUT/errors.txt" || true) errors in $( (grep -E '\.java:[0-9]+: error:' "$OUT/errors.txt" || true) | cut -d: -f1 | sort -u | wc -l) files -> $OUT/errors.txt"
head -60 "$OUT/errors-by-package.txt"
