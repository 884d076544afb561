#!/usr/bin/env bash
# Runs inside `mvn` (exec-maven-plugin, phase generate-sources), after maven-dependency-plugin
# has copied the AARs to target/aar/main (compile scope) and target/aar/all (compile + test).
#  1. extracts every AAR's classes.jar (+ libs/*.jar) into target/classes (main AARs) or
#     target/test-classes (test-only AARs), so the Kotlin compiler and Surefire see them;
#  2. runs aapt over the app's manifest/res + all AAR res/ folders -> target/resources.ap_ and
#     R.java for the app package and every library package that has an R.txt; compiles the R
#     classes with javac into target/classes;
#  3. writes com/android/tools/test_config.properties for Robolectric (binary resources).
# usage: prepare-android.sh <basedir> <build-dir>
set -euo pipefail

BASE=$1
OUT=$2
APP_PACKAGE=com.m11m.hodiny
MANIFEST=$BASE/src/main/AndroidManifest.xml
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}

command -v aapt >/dev/null || { echo "aapt not found: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "$FRAMEWORK_RES not found: apt-get install -y android-framework-res" >&2; exit 1; }

WORK=$OUT/aar-work
GEN=$OUT/generated-sources/r
rm -rf "$WORK" "$GEN"
mkdir -p "$WORK" "$GEN" "$OUT/classes" "$OUT/test-classes" "$OUT/assets"

res_args=()
packages=()
declare -A seen_module=()

for aar in "$OUT"/aar/all/*.aar; do
  name=$(basename "$aar" .aar)
  if [ -f "$OUT/aar/main/$name.aar" ]; then dest=$OUT/classes; else dest=$OUT/test-classes; fi
  d=$WORK/$name
  mkdir -p "$d/x"
  unzip -q -o "$aar" -d "$d"
  for jar in "$d/classes.jar" "$d"/libs/*.jar; do
    [ -f "$jar" ] || continue
    unzip -q -o "$jar" -d "$d/x"
  done
  rm -f "$d/x/META-INF/MANIFEST.MF" "$d"/x/META-INF/*.SF "$d"/x/META-INF/*.RSA "$d"/x/META-INF/*.DSA
  # Kotlin finds top-level functions through META-INF/*.kotlin_module; the file name itself does
  # not matter, but two libraries with the same name would overwrite each other in one directory.
  if [ -d "$d/x/META-INF" ]; then
    for km in "$d"/x/META-INF/*.kotlin_module; do
      [ -f "$km" ] || continue
      b=$(basename "$km")
      if [ -n "${seen_module[$b]:-}" ]; then mv "$km" "$d/x/META-INF/${name}__$b"; fi
      seen_module[$b]=1
    done
  fi
  (cd "$d/x" && find . -name '*.class' -printf "%p $name\n") >> "$WORK/class-owners.txt"
  cp -r "$d/x/." "$dest/"

  if [ -d "$d/res" ] && [ -n "$(find "$d/res" -type f -print -quit)" ]; then
    res_args+=(-S "$d/res")
  fi
  if [ -s "$d/R.txt" ]; then
    pkg=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    [ -n "$pkg" ] && packages+=("$pkg")
  fi
done

# Two AARs shipping the same class would silently overwrite each other (alphabetical order wins)
# instead of Gradle's "highest version wins": make that loud. Usually means a stale -ktx artifact;
# fix the version alignment in tools/regen-deps.sh.
dups=$(awk '{print $1}' "$WORK/class-owners.txt" | sort | uniq -d | head -20)
if [ -n "$dups" ]; then
  echo "prepare-android: ERROR duplicate classes across AARs:" >&2
  grep -F -f <(echo "$dups" | sed 's/$/ /') "$WORK/class-owners.txt" >&2
  exit 1
fi

# Debian's aapt/framework-res are API 29: attributes added later (android:lStar, API 31) are
# unknown. Drop them from the library resources (only affects color state list alpha/tone).
# (Using Robolectric's android-all jar as -I does not work: this aapt cannot read its API 35
# resources.arsc and finds 0 packages in it.)
grep -rlZ 'android:lStar' "$WORK"/*/res 2>/dev/null | xargs -0 -r sed -i \
  -e '/<attr name="android:lStar"[^>]*\/>/d' \
  -e 's/ android:lStar="[^"]*"//g'
# aapt (v1) does not know the <id name="x"/> shorthand that AGP writes into AAR values.xml.
grep -rlZ '<id name=' "$WORK"/*/res 2>/dev/null | xargs -0 -r sed -i -E 's/<id name="([^"]*)"\s*\/>/<item type="id" name="\1"\/>/g'

# Robolectric builds its PackageManager (which activities exist) from the BINARY manifest inside
# android_resource_apk, so the manifest given to aapt must already be "merged". Poor man's merge:
# the app manifest plus the <activity> entries of test-only AARs (ui-test-manifest's
# androidx.activity.ComponentActivity for createComposeRule(), androidx.test core's bootstrap
# activities). Main AARs' providers (androidx.startup InitializationProvider for
# emoji2 / lifecycle-process / profileinstaller) are deliberately not merged.
TEST_MANIFEST=$OUT/test-manifest/AndroidManifest.xml
mkdir -p "$(dirname "$TEST_MANIFEST")"
: > "$WORK/test-activities.xml"
for aar in "$OUT"/aar/all/*.aar; do
  name=$(basename "$aar" .aar)
  [ -f "$OUT/aar/main/$name.aar" ] && continue
  awk '
    /<activity([[:space:]>]|$)/ { grab = 1; opening = 1 }
    grab {
      print
      if (opening) {
        if ($0 ~ /\/>/) { grab = 0; opening = 0; next }
        if ($0 ~ />/) { opening = 0 }
      }
      if (!opening && $0 ~ /<\/activity>/) { grab = 0 }
    }' "$WORK/$name/AndroidManifest.xml" >> "$WORK/test-activities.xml"
done
awk -v extra="$WORK/test-activities.xml" '
  /<\/application>/ { while ((getline line < extra) > 0) print line }
  { print }' "$MANIFEST" > "$TEST_MANIFEST"

extra=$(printf '%s\n' "${packages[@]}" | sort -u | grep -vx "$APP_PACKAGE" | paste -sd: -)

aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$TEST_MANIFEST" \
  -S "$BASE/src/main/res" "${res_args[@]}" \
  -I "$FRAMEWORK_RES" \
  -A "$OUT/assets" \
  -J "$GEN" \
  --extra-packages "$extra" \
  -F "$OUT/resources.ap_"

find "$GEN" -name '*.java' > "$WORK/r-sources.txt"
javac -nowarn -encoding UTF-8 --release 17 -d "$OUT/classes" @"$WORK/r-sources.txt"

mkdir -p "$OUT/test-classes/com/android/tools"
cat > "$OUT/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$TEST_MANIFEST
android_merged_assets=$OUT/assets
android_resource_apk=$OUT/resources.ap_
android_custom_package=$APP_PACKAGE
EOF

echo "prepare-android: $(ls "$OUT"/aar/all/*.aar | wc -l) AARs, R classes for: $APP_PACKAGE $extra"
