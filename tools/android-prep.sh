#!/usr/bin/env bash
# Android build steps Maven has no plugin for. Run by exec-maven-plugin in generate-sources, after
# maven-dependency-plugin (copy-dependencies) has put every AAR in target/aar/<scope>/<groupId>.<artifactId>-<version>.aar
#  1. AAR classes (classes.jar + libs/*.jar) -> target/classes (compile-scope AARs) and target/test-classes
#     (test-scope AARs): both are on kotlinc's and surefire's class path already.
#  2. aapt (Debian's aapt 1) -> R.java for the app package, the extra package(s) and every AAR package that has
#     an R.txt, and target/resources.ap_ (the binary resources Robolectric loads).
#  3. Robolectric's com/android/tools/test_config.properties on the test class path.
set -euo pipefail
BASE=${1:?project basedir}
T=${2:?build directory}
APP_PKG=com.pelnebex.casetracker
EXTRA_PKGS=io.fenteno                                                  # ':'-separated; each gets the same R as the app
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk  # API 29, Debian package android-framework-res
AAPT=${AAPT:-aapt}

command -v "$AAPT" >/dev/null || { echo "aapt missing: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK missing: apt-get install android-framework-res" >&2; exit 1; }

# ---- 0. unpack: compile/provided-scope AARs -> target/aar-x/main/<name>/, test/runtime ones -> target/aar-x/test/<name>/
X=$T/aar-x
rm -rf "$X"
for f in "$T"/aar/*/*.aar; do
  [ -f "$f" ] || continue
  case $(basename "$(dirname "$f")") in compile|provided|system) dest=main ;; *) dest=test ;; esac
  mkdir -p "$X/$dest/$(basename "$f" .aar)"
  unzip -qo "$f" -d "$X/$dest/$(basename "$f" .aar)" 'classes.jar' 'libs/*' 'res/*' 'AndroidManifest.xml' 'R.txt' 2>/dev/null || true
done

# ---- 1. classes ---------------------------------------------------------------------------------------------------
unpack_classes() { # $1 = dir of unpacked AARs, $2 = class output dir
  mkdir -p "$2"
  local d j
  for d in "$1"/*/; do
    for j in "$d"classes.jar "$d"libs/*.jar; do
      [ -f "$j" ] && unzip -qo "$j" -d "$2"
    done
  done
  return 0
}
# Merging jars into one directory loses same-named META-INF/*.kotlin_module files (kotlinc needs them to see
# top-level functions): stop if two AAR jars share one.
dups=$(for j in "$X"/*/*/classes.jar "$X"/*/*/libs/*.jar; do
         [ -f "$j" ] && unzip -Z1 "$j" | grep '^META-INF/.*\.kotlin_module$' || true; done | sort | uniq -d)
[ -z "$dups" ] || { echo "android-prep: kotlin_module name clash between AARs: $dups" >&2; exit 1; }
[ -d "$X/main" ] && unpack_classes "$X/main" "$T/classes"
[ -d "$X/test" ] && unpack_classes "$X/test" "$T/test-classes"

# ---- 2. resources -------------------------------------------------------------------------------------------------
# aapt 1 cannot read some aapt2-era AAR resources: copy them and patch the copies.
RES=$T/aar-res
rm -rf "$RES"; mkdir -p "$RES"
res_args=(-S "$BASE/src/main/res")
pkgs=$EXTRA_PKGS
for d in "$X"/main/*/ "$X"/test/*/; do
  [ -d "$d" ] || continue
  n=$(basename "$d")
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    cp -r "$d/res" "$RES/$n"
    res_args+=(-S "$RES/$n")
  fi
  if [ -s "$d/R.txt" ]; then
    pkgs="$pkgs:$(sed -n 's/.*[[:space:]]package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"
  fi
done
# <id name="x"/> is aapt2 syntax; android:lStar (API 31) is not in the API-29 framework-res: declare a local
# attr "android_lStar" instead, which keeps the R field name ColorStateListItem_android_lStar that core uses.
find "$RES" -path '*/values*' -name '*.xml' -exec sed -i -E \
  -e 's|<id name="([^"]*)"[[:space:]]*/>|<item name="\1" type="id"/>|g' \
  -e 's|<attr name="android:lStar"[[:space:]]*/>|<attr name="android_lStar" format="float"/>|g' {} +

# The manifest Robolectric reads (it parses the one inside the .ap_): the app's, plus ComponentActivity for tests.
mkdir -p "$T/test-manifest"
sed 's|</application>|    <activity android:name="androidx.activity.ComponentActivity" android:exported="false"/>\n    </application>|' \
  "$BASE/src/main/AndroidManifest.xml" > "$T/test-manifest/AndroidManifest.xml"

GEN=$T/generated-sources/r
rm -rf "$GEN"; mkdir -p "$GEN"
"$AAPT" package -f -m --auto-add-overlay \
  -M "$T/test-manifest/AndroidManifest.xml" \
  -I "$FRAMEWORK" \
  "${res_args[@]}" \
  -J "$GEN" \
  --extra-packages "$pkgs" \
  -F "$T/resources.ap_"

# ---- 3. Robolectric test config -----------------------------------------------------------------------------------
CFG=$T/test-classes/com/android/tools
mkdir -p "$CFG" "$T/empty-assets"
cat > "$CFG/test_config.properties" <<EOF
android_merged_manifest=$T/test-manifest/AndroidManifest.xml
android_merged_resources=$BASE/src/main/res
android_merged_assets=$T/empty-assets
android_resource_apk=$T/resources.ap_
android_custom_package=$APP_PKG
EOF
echo "android-prep: $(ls "$X/main" | wc -l) main + $(ls "$X/test" 2>/dev/null | wc -l) test AARs; R.java for $APP_PKG and $(echo "$pkgs" | tr ':' '\n' | wc -l) more packages"
