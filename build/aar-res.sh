#!/usr/bin/env bash
# generate-sources step: AAR classes onto the class path, the sources of the build staged,
# R classes and the resource package Robolectric reads made by aapt.
# Usage: aar-res.sh <basedir> <build dir> <sources left out, one path under src/main/java per line> <jarjar's class path>
set -euo pipefail
base=$1; t=$2; left_out=${3:-}; jarjar=${4:-}
# AARs built on the old support library: their classes are moved onto androidx with jarjar (build/androidx.rules)
SUPPORT_AARS_RE='^cn[.]jzvd[.]'

cd "$base"
mkdir -p $t/classes $t/aar $t/generated-sources/r $t/test-classes/com/android/tools

# 1. AARs: classes (and their libs) into target/classes, res and package names collected
RES_ARGS=(); PKGS=()
for f in $t/aars/*.aar; do
  n=$(basename "$f" .aar); d=$t/aar/$n
  rm -rf "$d"; unzip -q -o "$f" -d "$d"
  if [[ $n =~ $SUPPORT_AARS_RE ]]; then
    java -cp "$jarjar" org.pantsbuild.jarjar.Main process build/androidx.rules "$d/classes.jar" "$d/classes-androidx.jar"
    mv "$d/classes-androidx.jar" "$d/classes.jar"
  fi
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] || continue
    unzip -q -o "$j" -d $t/classes -x 'META-INF/*' >/dev/null || [ $? -eq 11 ]
  done
  pkg=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E 's@<id name="([^"]+)"[[:space:]]*/>@<item type="id" name="\1"/>@g' {} +
    RES_ARGS+=(-S "$d/res"); PKGS+=("$pkg")
  fi
done

# 2. the sources of the build: src/main/java and src/test/java less the list, and the stand-ins in stubs/ (the server and the ObjectBox shadows are test code)
inc=$t/included-sources
rm -rf $inc; mkdir -p $inc
declare -A skip=()
# a word @FILE stands for the paths listed in FILE
while read -r p; do
  if [[ $p == @* ]]; then while read -r q; do [ -n "$q" ] && skip[$q]=1; done < "${p#@}"; elif [ -n "$p" ]; then skip[$p]=1; fi
done <<< "$(echo "$left_out" | tr -s ' \t' '\n\n')"
(cd src/main/java && find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's@^\./@@') | while read -r p; do
  [ -n "${skip[$p]:-}" ] && continue
  mkdir -p "$inc/$(dirname "$p")"; ln -s "$base/src/main/java/$p" "$inc/$p"
done
# tests of parts not yet in the build stay out too
tinc=$t/included-test-sources
rm -rf $tinc; mkdir -p $tinc
if [ -d src/test/java ]; then
  (cd src/test/java && find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's@^\./@@') | while read -r p; do
    [ -n "${skip[$p]:-}" ] && continue
    mkdir -p "$tinc/$(dirname "$p")"; ln -s "$base/src/test/java/$p" "$tinc/$p"
  done
fi
if [ -d stubs ]; then
  (cd stubs && find . -type f \( -name '*.java' -o -name '*.kt' \) -not -path './server/*' -not -path './objectbox/*' | sed 's@^\./@@') | while read -r p; do
    mkdir -p "$inc/$(dirname "$p")"; ln -sf "$base/stubs/$p" "$inc/$p"
  done
fi

# 3. resources (the maker's base library keeps its styleables in the app's res)
PKGS+=("xuqk.github.zlibrary")
mkdir -p src/main/res src/main/assets
extra=$(IFS=:; echo "${PKGS[*]}")
aapt package -f -m --auto-add-overlay --extra-packages "$extra" -J $t/generated-sources/r \
  -M src/main/AndroidManifest.xml -S src/main/res "${RES_ARGS[@]}" -A src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk -F $t/resources.ap_

# 4. what Robolectric reads
cat > $t/test-classes/com/android/tools/test_config.properties <<CFG
android_resource_apk=$t/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_assets=$base/src/main/assets
android_custom_package=cn.com.zenvoto.zhenhaolife
CFG
