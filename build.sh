#!/bin/sh
set -e
javac --release 17 -d target/classes $(find src/main/java stubs -name '*.java')
cp src/main/resources/plugin.yml target/classes
jar cf target/ExplosiveDiarrhea.jar -C target/classes plugin.yml -C target/classes me
