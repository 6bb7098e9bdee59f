#!/bin/sh
# Unpacks each AAR that Maven copied to target/aar (its classes.jar joins target/classes, where javac,
# kotlinc and the tests see it), then packages src/main/res, with the AARs' res/, into the resource
# apk that Robolectric loads, and writes the AARs' R classes (with the ids of that table).
# The project's own R.java files are hand-written; res/values/public.xml pins their ids.
set -e
cd "$(dirname "$0")/.."
target=target
mkdir -p "$target/classes"
for aar in "$target"/aar/*.aar; do
  [ -e "$aar" ] || continue
  dir="${aar%.aar}"
  rm -rf "$dir" && mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"
  [ -f "$dir/classes.jar" ] && unzip -qqo "$dir/classes.jar" -d "$target/classes"
done
res="-S src/main/res"
pkgs=""
for dir in "$target"/aar/*/; do
  [ -d "$dir/res" ] || continue
  res="$res -S $dir/res"
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
  pkgs="$pkgs $pkg"
done
rm -rf "$target/generated-sources/aapt"
aapt="aapt package -f --auto-add-overlay --non-constant-id -M src/main/AndroidManifest.xml $res
  -I /usr/share/android-framework-res/framework-res.apk"
$aapt -F "$target/resources.ap_"
# This aapt writes every R.java to the same file, so each AAR's R comes from a run of its own.
for pkg in $(echo "$pkgs" | tr ':' ' '); do
  dir="$target/generated-sources/aapt/$(echo "$pkg" | tr '.' '/')"
  mkdir -p "$dir"
  $aapt --custom-package "$pkg" -J "$dir"
done
