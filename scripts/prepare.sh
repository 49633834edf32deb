#!/usr/bin/env bash
# Build step run by Maven in generate-sources: unpacks the AARs, links the resources with aapt into
# R classes and a resource APK, copies the sources less the left-out ones, and writes Robolectric's config.
# Usage: scripts/prepare.sh <app package> "<left-out files under src/main/java>"
set -euo pipefail
pkg=$1; excluded=${2:-}
t=target; base=$(pwd)
mkdir -p $t/classes $t/generated-sources/r $t/test-classes/com/android/tools

res_args=(); extra=()
for aar in $t/aar/*.aar; do
  d=${aar%.aar}
  if [ ! -d "$d" ]; then
    mkdir -p "$d" && (cd "$d" && jar xf "$base/$aar")
    [ -f "$d/classes.jar" ] && (cd $t/classes && jar xf "$base/$d/classes.jar")
    # aapt v1 reads <item type="id"> where newer AARs write <id>
    find "$d/res" -path '*values*' -name '*.xml' -exec sed -i -E 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} + 2>/dev/null || true
  fi
  [ -d "$d/res" ] && res_args+=(-S "$d/res")
  p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  [ -n "$p" ] && [ -d "$d/res" ] && extra+=("$p")
done

aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
  -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk \
  -J $t/generated-sources/r -F $t/resources.ap_ --extra-packages "$(IFS=:; echo "${extra[*]}")"

rm -rf $t/src && cp -r src/main/java $t/src
for f in $excluded; do rm -f "$t/src/$f"; done

cat > $t/test-classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$base/$t/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_custom_package=$pkg
android_merged_assets=$base/src/main/assets
PROPS
