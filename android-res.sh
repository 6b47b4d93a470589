#!/bin/bash
# Runs in generate-sources (exec-maven-plugin), after copy-dependencies put every AAR into target/aar/. It:
# 1) unpacks each AAR and puts its classes.jar (and libs/*.jar) into target/classes;
# 2) patches the AARs' values XML that Debian's aapt (v1) rejects;
# 3) runs aapt over src/main/res + every AAR's res: R.java and target/resources.ap_;
# 4) writes an R class for every AAR package and each extra package, inheriting the app R's;
# 5) writes Robolectric's test_config.properties.
# usage: android-res.sh <basedir> <target dir> <app package> [extra R packages...]
set -euo pipefail
base=$1 target=$2 app=$3; shift 3
aars=$target/aar
mkdir -p "$target/classes" "$target/test-classes/com/android/tools" "$target/generated-sources/r"

x() { if command -v unzip >/dev/null; then unzip -q -o "$1" -d "$2"; else (cd "$2" && jar xf "$1"); fi; }
for a in "$aars"/*.aar; do
  d=${a%.aar}; rm -rf "$d"; mkdir -p "$d"; x "$a" "$d"
done
for j in "$aars"/*/classes.jar "$aars"/*/libs/*.jar; do
  [ -f "$j" ] && x "$j" "$target/classes"
done
rm -rf "$target/classes/META-INF/MANIFEST.MF"

find "$aars" -path '*/res/values*/*.xml' -exec sed -i -E \
  -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
  -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
  -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' {} +

res=(-S "$base/src/main/res")
pkgs=("$@")
for d in "$aars"/*/; do
  [ -d "$d/res" ] && res+=(-S "$d/res")
  if [ -s "$d/R.txt" ]; then
    pkgs+=("$(tr '\n' ' ' < "$d/AndroidManifest.xml" | sed -n 's/.*<manifest[^>]*package="\([^"]*\)".*/\1/p')")
  fi
done
aapt package -f -m --auto-add-overlay \
  -M "$base/src/main/AndroidManifest.xml" \
  -I /usr/share/android-framework-res/framework-res.apk \
  "${res[@]}" \
  -J "$target/generated-sources/r" \
  -F "$target/resources.ap_"

gen=$target/generated-sources/r
appR=$gen/${app//.//}/R.java
sed -i 's/^\( *\)public static final class /\1public static class /' "$appR"
types=$(sed -n 's/^ *public static class \([a-z_]*\) {.*/\1/p' "$appR")
for p in $(printf '%s\n' "${pkgs[@]}" | grep -v -x "$app" | sort -u); do
  mkdir -p "$gen/${p//.//}"
  { echo "package $p;"; echo "public final class R {"
    for t in $types; do echo "  public static final class $t extends $app.R.$t {}"; done
    echo "}"; } > "$gen/${p//.//}/R.java"
done

cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=$app
PROPS
