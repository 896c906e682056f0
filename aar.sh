#!/usr/bin/env bash
# Unpacks the AARs in target/aar into target/classes; aapt makes every R and the resource package.
set -e
out=target/aar; gen=target/generated-sources/r
mkdir -p target/classes "$gen"
res=(); pkgs=()
for aar in "$out"/*.aar; do
  dir="${aar%.aar}"; rm -rf "$dir"; unzip -qo "$aar" -d "$dir"
  [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d target/classes
  [ -d "$dir/res" ] && res+=(-S "$dir/res")
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$gen" -F target/travellers.ap_ --extra-packages "$extra"
