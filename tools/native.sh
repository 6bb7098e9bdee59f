#!/bin/sh
# Builds each native stand-in, stubs/native/<name>.c, into target/native/lib<name>.so with the
# machine's gcc; the tests and the example host find them on java.library.path.
# Usage: native.sh <java home>
set -e
cd "$(dirname "$0")/.."
jdk="$1"
[ -d "$jdk/include" ] || jdk="$(dirname "$jdk")"
mkdir -p target/native
for src in stubs/native/*.c; do
  [ -e "$src" ] || continue
  name=$(basename "$src" .c)
  gcc -shared -fPIC -O2 -I"$jdk/include" -I"$jdk/include/linux" -o "target/native/lib$name.so" "$src"
done
